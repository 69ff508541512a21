// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class bw implements aw1<aw> {
    public static bw a(aw1<x8> j, aw1<yv> m, aw1<Object> d, aw1<rv> n, aw1<Object> h) {
        return new bw();
    }
}
