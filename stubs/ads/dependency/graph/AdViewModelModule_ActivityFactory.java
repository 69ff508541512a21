// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_ActivityFactory implements ValueProvider<ListenerBinding<ActivityListener>> {
    public AdViewModelModule_ActivityFactory(ValueProvider<AdLoader> adLoaderProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
