// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class y00 implements aw1<m70<b.e.b.b.a.t.a.o>> {
    public y00(w00 renderer, aw1<xz> y) {
    }
}
