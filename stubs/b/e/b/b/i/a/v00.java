// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class v00 implements aw1<dz> {
    public static v00 a(aw1<i81> v, aw1<v71> g, aw1<d30> u, aw1<u30> r0, aw1<Object> st, aw1<d20> t0) {
        return new v00();
    }
}
