// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class t00 implements aw1<m70<b30>> {
    public t00(aw1<pv> x, aw1<?> ab1) {
    }
}
