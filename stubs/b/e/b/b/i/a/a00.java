// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class a00 implements aw1<xz> {
    public a00(aw1<j30> a) {
    }
}
