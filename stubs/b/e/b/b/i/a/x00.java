// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;

public class x00 implements aw1<b.e.b.b.a.t.d_2> {
    public x00(u00 e, aw1<Context> r, aw1<vg> h0) {
    }
}
