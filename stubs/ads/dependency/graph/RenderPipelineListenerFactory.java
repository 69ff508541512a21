// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class RenderPipelineListenerFactory implements InstanceProvider<ListenerPair<PipelineListener>> {
    public RenderPipelineListenerFactory(InstanceProvider<RenderTracker> renderTrackerProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
