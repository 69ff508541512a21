// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class s70 implements aw1<q70> {
    public s70(aw1<Set<m70<r70>>> r) {
    }
}
