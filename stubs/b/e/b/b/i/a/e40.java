// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class e40 implements aw1<c40> {
    public static e40 a(aw1<Set<m70<d40>>> u) {
        return new e40();
    }
}
