// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;
import android.view.View;

public class lx implements aw1<Object> {
    public lx(aw1<dz> u0, aw1<Context> r, aw1<u71> v0, aw1<View> w, aw1<aq> q, aw1<bz> w0, aw1<Object> l2, aw1<q70> s, aw1<tu0> x0, aw1<Object> d) {
    }

    /**
     * Always returns null, ignoring every argument.
     */
    public static ix a(dz requestData, Context context, u71 viewConfig, View view, aq storage, bz container, Object j, q70 s, aw1<tu0> x0, Object d) {
        return null;
    }
}
