// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;

public class pt0 {
    public pt0(Context a, cy b, yb1 c, jh1 d, p e) {
    }
}
