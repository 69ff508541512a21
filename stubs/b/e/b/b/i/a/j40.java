// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

import b.e.b.b.a.t.a.o;

public class j40 implements aw1<g40> {
    public j40(aw1<Set<m70<o>>> a0) {
    }
}
