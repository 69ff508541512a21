// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class r00 implements aw1<m70<pa2>> {
    public r00(aw1<pv> x, aw1<?> ab1) {
    }
}
