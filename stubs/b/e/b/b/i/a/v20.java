// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class v20 implements aw1<u20> {
    public v20(aw1<Set<m70<x20>>> h0) {
    }
}
