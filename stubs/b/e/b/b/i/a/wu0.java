// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;

public class wu0 implements aw1<tu0> {
    public wu0(aw1<Context> r, aw1<Object> g2, aw1<Object> w, aw1<gx> z0) {
    }
}
