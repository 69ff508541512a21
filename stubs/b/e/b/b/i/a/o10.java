// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;

public class o10 implements aw1<Object> {
    public o10(aw1<Context> r, aw1<v71> g, aw1<Object> u) {
    }
}
