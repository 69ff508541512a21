// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class b20 {
    public static Object a(aw1<Object> provider) {
        return null;
    }
}
