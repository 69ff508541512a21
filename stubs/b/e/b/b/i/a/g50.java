// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class g50 implements aw1<b50> {
    public g50(aw1<Set<m70<f50>>> f0) {
    }
}
