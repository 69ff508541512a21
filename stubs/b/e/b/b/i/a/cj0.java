// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;

public class cj0 implements aw1<dj0> {
    public static cj0 a(aw1<Object> m, aw1<Context> r, aw1<Object> s, aw1<i81> v, aw1<v71> g) {
        return new cj0();
    }
}
