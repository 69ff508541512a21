// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class AdViewModelModule_UrlFactory implements ValueProvider<PageMonitor> {
    public AdViewModelModule_UrlFactory(ValueProvider<Set<ListenerBinding<TrackerListener>>> adTrackerSetProvider, ValueProvider<AdViewModel> viewModelProvider) {
    }
}
