// Stand-in for an ads SDK internal: collects providers and builds a provider of the set of their values.
package b.e.b.b.i.a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class zv1 {
    public final List<aw1<?>> a;
    public final List<aw1<? extends Collection<?>>> b_4;

    public zv1(int individualCount, int collectionCount) {
        a = new ArrayList<>(individualCount);
        b_4 = new ArrayList<>(collectionCount);
    }

    @SuppressWarnings("unchecked")
    public <T> aw1<Set<T>> a() {
        return new aw1<Set<T>>() {
            @Override
            public Set<T> get() {
                Set<Object> set = new LinkedHashSet<>();
                for (aw1<?> provider : a) {
                    set.add(provider.get());
                }
                for (aw1<? extends Collection<?>> provider : b_4) {
                    set.addAll(provider.get());
                }
                return (Set<T>) set;
            }
        };
    }
}
