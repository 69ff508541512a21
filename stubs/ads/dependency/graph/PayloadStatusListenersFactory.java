// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import org.json.JSONObject;

public class PayloadStatusListenersFactory implements InstanceProvider<Set<ListenerPair<StatusListener>>> {
    public PayloadStatusListenersFactory(InstanceProvider<PayloadTracker> payloadTrackerProvider, InstanceProvider<?> executorFactoryHolder, InstanceProvider<JSONObject> responseJsonProvider) {
    }
}
