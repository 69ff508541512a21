// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class BundleListenerFactory implements ValueProvider<ListenerBinding<SessionStateListener>> {
    public static BundleListenerFactory create(AdModule dependencyContainer, ValueProvider<BundleMonitor> bundleProvider, ValueProvider<?> backgroundExecutorHolder) {
        return new BundleListenerFactory();
    }
}
