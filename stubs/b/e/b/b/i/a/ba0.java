// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class ba0 {
    public static Object b(aw1<Object> provider) {
        return null;
    }
}
