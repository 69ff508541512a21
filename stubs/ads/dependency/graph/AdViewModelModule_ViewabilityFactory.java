// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class AdViewModelModule_ViewabilityFactory implements ValueProvider<ViewabilityTracker> {
    public AdViewModelModule_ViewabilityFactory(ValueProvider<Set<ListenerBinding<BannerListener>>> eventsSetProvider) {
    }
}
