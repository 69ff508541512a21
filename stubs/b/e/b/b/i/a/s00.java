// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class s00 implements aw1<m70<y30>> {
    public s00(aw1<pv> x, aw1<?> ab1) {
    }
}
