// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class c00 implements aw1<m70<d40>> {
    public static c00 a(aw1<m40> j, aw1<?> ab1) {
        return new c00();
    }
}
