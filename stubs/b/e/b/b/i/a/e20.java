// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;

public class e20 implements aw1<vg> {
    public static e20 a(f20 f, aw1<Context> r, aw1<Object> l, aw1<v71> g, aw1<Object> w) {
        return new e20();
    }
}
