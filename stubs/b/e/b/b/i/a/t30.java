// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class t30 implements aw1<j30> {
    public t30(aw1<Set<m70<i20>>> z) {
    }
}
