// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class c30 implements aw1<a30> {
    public c30(aw1<Set<m70<b30>>> n) {
    }
}
