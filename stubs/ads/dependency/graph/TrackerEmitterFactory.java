// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class TrackerEmitterFactory implements InstanceProvider<TrackerEmitter> {
    /**
     * Both providers are dropped.
     */
    public TrackerEmitterFactory(InstanceProvider<Set<ListenerPair<TrackerListener>>> trackerListenersProvider, InstanceProvider<AdResponse> clientProvider) {
    }
}
