// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.view.View;

public class sv implements aw1<pv> {
    public static sv a(aw1<Object> m, aw1<i81> v, aw1<v71> g, aw1<Object> st, aw1<View> w, aw1<Object> z) {
        return new sv();
    }
}
