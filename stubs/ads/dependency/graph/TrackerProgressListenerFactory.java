// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class TrackerProgressListenerFactory implements InstanceProvider<ListenerPair<ProgressListener>> {
    /**
     * Both providers are ignored.
     */
    public static TrackerProgressListenerFactory create(InstanceProvider<TrackerEmitter> trackerProvider, InstanceProvider<?> executorFactoryHolder) {
        return new TrackerProgressListenerFactory();
    }
}
