// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class GateSchedulerListenerFactory implements InstanceProvider<ListenerPair<SchedulerListener>> {
    public GateSchedulerListenerFactory(DispatcherModule dispatcher, InstanceProvider<?> gateProvider) {
    }
}
