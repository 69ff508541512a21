// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import b.e.b.b.a.t.a.o;

public class jt0 {
    public jt0(h20 d, a30 o, j30 a, u30 h, Object c2, g40 b0, a80 d0, b50 g0, q20 l0) {
    }
}
