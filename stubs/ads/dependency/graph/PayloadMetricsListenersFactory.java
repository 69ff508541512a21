// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import org.json.JSONObject;

public class PayloadMetricsListenersFactory implements InstanceProvider<Set<ListenerPair<MetricsListener>>> {
    public PayloadMetricsListenersFactory(InstanceProvider<PayloadTracker> payloadTrackerProvider, InstanceProvider<?> executorFactoryHolder, InstanceProvider<JSONObject> responseJsonProvider) {
    }
}
