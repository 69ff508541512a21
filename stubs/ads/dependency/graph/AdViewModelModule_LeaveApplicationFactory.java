// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_LeaveApplicationFactory implements ValueProvider<ListenerBinding<SessionStateListener>> {
    public AdViewModelModule_LeaveApplicationFactory(ValueProvider<AdLoader> adLoaderProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
