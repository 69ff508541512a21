// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class ClickListenerFactory implements ValueProvider<ListenerBinding<SignalListener>> {
    public static ClickListenerFactory create(AdModule dependencyContainer, ValueProvider<RequestMonitor> requestProvider) {
        return new ClickListenerFactory();
    }
}
