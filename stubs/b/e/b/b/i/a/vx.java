// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class vx implements aw1<Set<m70<y30>>> {
    public vx(kx uiModule, aw1<vy> w) {
    }
}
