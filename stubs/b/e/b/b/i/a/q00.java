// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class q00 implements aw1<m70<i20>> {
    public q00(aw1<pv> x, aw1<?> ab1) {
    }
}
