// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.content.Context;

import java.util.Set;

public class n70 implements aw1<l70> {
    public n70(aw1<Context> r, aw1<Set<m70<k62>>> f0, aw1<v71> g) {
    }
}
