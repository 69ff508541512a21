// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class DebugListenerFactory implements ValueProvider<ListenerBinding<DebugListener>> {
    public DebugListenerFactory(AdModule dependencyContainer, ValueProvider<MetricsCollector> metricsProvider) {
    }
}
