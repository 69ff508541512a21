// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;
import java.util.concurrent.Executor;

public class ek0 {
    public static Set<Object> a(nk0 module, Executor executor) {
        return null;
    }
}
