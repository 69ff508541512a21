// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class wx implements aw1<Set<m70<k62>>> {
    public wx(kx uiModule, aw1<vy> w) {
    }
}
