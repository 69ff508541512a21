// Stand-in for an ads SDK internal: builds a set of the elements added to it.
package b.e.b.b.i.a;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class if1 {
    public final Set<Object> set;

    public if1(int expectedSize) {
        set = new LinkedHashSet<>(expectedSize);
    }

    public if1 b(Object element) {
        set.add(element);
        return this;
    }

    public if1 a(Collection<?> elements) {
        set.addAll(elements);
        return this;
    }

    public Set<Object> a() {
        return set;
    }
}
