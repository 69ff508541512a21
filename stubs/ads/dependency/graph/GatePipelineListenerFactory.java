// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class GatePipelineListenerFactory implements InstanceProvider<ListenerPair<PipelineListener>> {
    public GatePipelineListenerFactory(DispatcherModule dispatcher, InstanceProvider<?> gateProvider) {
    }
}
