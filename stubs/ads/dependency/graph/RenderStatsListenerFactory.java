// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class RenderStatsListenerFactory implements InstanceProvider<ListenerPair<StatsListener>> {
    public RenderStatsListenerFactory(InstanceProvider<RenderTracker> renderTrackerProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
