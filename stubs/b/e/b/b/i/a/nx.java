// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;

public class nx {
    public nx(Context r, Object xs, v71 wz, Object b20) {
    }
}
