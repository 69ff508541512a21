// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_QueriesFactory implements ValueProvider<ListenerBinding<PreferenceListener>> {
    public AdViewModelModule_QueriesFactory(ValueProvider<AdFramework> frameworkProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
