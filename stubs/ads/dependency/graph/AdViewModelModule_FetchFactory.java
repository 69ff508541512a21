// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_FetchFactory implements ValueProvider<ListenerBinding<AssetListener>> {
    public AdViewModelModule_FetchFactory(ValueProvider<AdFramework> frameworkProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
