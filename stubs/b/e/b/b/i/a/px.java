// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class px implements aw1<u30> {
    public px(kx uiModule, aw1<Set<m70<y30>>> q0) {
    }
}
