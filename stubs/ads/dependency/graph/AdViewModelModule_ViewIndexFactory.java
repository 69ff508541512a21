// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_ViewIndexFactory implements ValueProvider<ListenerBinding<BannerListener>> {
    public AdViewModelModule_ViewIndexFactory(ValueProvider<AdLoader> adLoaderProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
