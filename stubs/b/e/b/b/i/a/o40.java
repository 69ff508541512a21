// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class o40 implements aw1<m40> {
    public o40(aw1<Set<m70<n40>>> i, aw1<v71> g) {
    }
}
