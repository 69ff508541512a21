// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class y20 implements aw1<q20> {
    public y20(aw1<u20> i0, aw1<Set<m70<n20>>> k0, aw1<?> ab1) {
    }
}
