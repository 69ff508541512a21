// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.LinkedHashSet;

public class ListenerSet extends LinkedHashSet<Object> {
    public static ListenerSet of(Object element) {
        ListenerSet set = new ListenerSet();
        set.add(element);
        return set;
    }
}
