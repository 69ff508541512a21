// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class RenderMetricsListenerFactory implements InstanceProvider<ListenerPair<MetricsListener>> {
    public RenderMetricsListenerFactory(InstanceProvider<RenderTracker> renderTrackerProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
