// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

import b.e.b.b.a.n.a_2;

public class f80 implements aw1<a80> {
    public f80(aw1<Set<m70<a_2>>> c0) {
    }
}
