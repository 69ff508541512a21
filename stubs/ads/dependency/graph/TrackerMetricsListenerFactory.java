// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class TrackerMetricsListenerFactory implements InstanceProvider<ListenerPair<MetricsListener>> {
    public TrackerMetricsListenerFactory(InstanceProvider<TrackerEmitter> trackerProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
