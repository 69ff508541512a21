// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class LifecycleMonitorModule_PingFactory implements ValueProvider<ListenerBinding<PingListener>> {
    public LifecycleMonitorModule_PingFactory(EventRouterModule eventRouter, ValueProvider<?> clientProvider) {
    }
}
