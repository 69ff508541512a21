// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import b.e.b.b.a.t.a.o;

public class uy implements aw1<vy> {
    public static uy a(aw1<v71> g, aw1<a30> o, aw1<c40> v) {
        return new uy();
    }
}
