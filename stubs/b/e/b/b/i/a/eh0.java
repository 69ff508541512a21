// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import b.e.b.b.a.t.a.o;
import b.e.b.b.a.t.d_2;

public class eh0 implements aw1<rg0> {
    /**
     * Ignores all thirteen providers; its get() returns null.
     */
    public static eh0 a(aw1<h20> d, aw1<j30> a, aw1<Object> o2, aw1<g40> b0, aw1<Object> c2, aw1<Object> d2, aw1<l70> g0, aw1<aw> o, aw1<d_2> i0, aw1<d30> u, aw1<vg> h0, aw1<Object> z, aw1<x40> l0) {
        return new eh0();
    }
}
