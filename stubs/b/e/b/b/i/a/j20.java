// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class j20 implements aw1<h20> {
    public j20(aw1<Set<m70<pa2>>> c) {
    }
}
