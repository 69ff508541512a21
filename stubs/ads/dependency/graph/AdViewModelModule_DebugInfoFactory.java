// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_DebugInfoFactory implements ValueProvider<ListenerBinding<BannerListener>> {
    public AdViewModelModule_DebugInfoFactory(ValueProvider<PageMonitor> pageProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
