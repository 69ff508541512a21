// Stand-in for an ads SDK internal: collects providers and builds a provider of the set of their values.
package ads.dependency.graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProviderSetBuilder {
    public final List<InstanceProvider<?>> providers;
    public final List<InstanceProvider<?>> individualProviders;
    public final List<InstanceProvider<? extends Collection<?>>> collectionProviders;

    public ProviderSetBuilder(int individualCount, int collectionCount) {
        providers = individualProviders = new ArrayList<>(individualCount);
        collectionProviders = new ArrayList<>(collectionCount);
    }

    @SuppressWarnings("unchecked")
    public <T> ValueProvider<Set<T>> build() {
        return new ValueProvider<Set<T>>() {
            @Override
            public Set<T> get() {
                Set<Object> set = new LinkedHashSet<>();
                for (InstanceProvider<?> provider : providers) {
                    set.add(provider.get());
                }
                for (InstanceProvider<? extends Collection<?>> provider : collectionProviders) {
                    set.addAll(provider.get());
                }
                return (Set<T>) set;
            }
        };
    }
}
