// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.view.View;

public class ox implements aw1<View> {
    public ox(kx uiModule) {
    }
}
