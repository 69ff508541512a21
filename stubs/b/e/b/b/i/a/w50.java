// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

public class w50 {
    public Object k;
    public Set<m70<y30>> e;
}
