// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class k30 implements aw1<d30> {
    public k30(aw1<Set<m70<e30>>> t) {
    }
}
