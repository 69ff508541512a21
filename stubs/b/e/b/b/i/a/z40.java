// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class z40 implements aw1<x40> {
    public z40(aw1<Set<m70<c50>>> k0) {
    }
}
