// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_SelectedFactory implements ValueProvider<ListenerBinding<SignalListener>> {
    public AdViewModelModule_SelectedFactory(ValueProvider<AdLoader> adLoaderProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
