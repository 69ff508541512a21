// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class jh0 implements aw1<m70<e30>> {
    public jh0(kh0 b_4, aw1<ih0> r) {
    }
}
