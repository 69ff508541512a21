// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;

public class sx implements aw1<m70<y30>> {
    public sx(kx uiModule, aw1<Context> r, aw1<Object> l, aw1<v71> g, aw1<Object> w) {
    }
}
