// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class LifecycleMonitorModule_LifecycleFactory implements ValueProvider<ListenerBinding<PingListener>> {
    public LifecycleMonitorModule_LifecycleFactory(StateHolderModule stateHolder, ValueProvider<ConnectionState> connectionProvider) {
    }
}
