// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_QuerySelectorFactory implements ValueProvider<ListenerBinding<BannerListener>> {
    public AdViewModelModule_QuerySelectorFactory(ValueProvider<AdFramework> frameworkProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
