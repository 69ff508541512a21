/*
 * Provider that builds a new pt0 on each get() from the current values of its five input
 * providers, read in constructor order.
 */
package b.e.b.b.i.a;

import android.content.Context;

public final class vt0 implements pv1 {
    public final aw1<Context> a;
    public final aw1<cy> b;
    public final aw1<yb1> c;
    public final aw1<jh1> d;
    public final aw1<p> e;

    public vt0(aw1<Context> context, aw1<cy> cy, aw1<yb1> yb, aw1<jh1> jh, aw1<p> p) {
        this.a = context;
        this.b = cy;
        this.c = yb;
        this.d = jh;
        this.e = p;
    }

    @Override
    public final Object get() {
        return new pt0(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get());
    }
}
