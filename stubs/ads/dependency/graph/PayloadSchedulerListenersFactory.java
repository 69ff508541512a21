// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import org.json.JSONObject;

public class PayloadSchedulerListenersFactory implements InstanceProvider<Set<ListenerPair<SchedulerListener>>> {
    public PayloadSchedulerListenersFactory(InstanceProvider<PayloadTracker> payloadTrackerProvider, InstanceProvider<?> executorFactoryHolder, InstanceProvider<JSONObject> responseJsonProvider) {
    }
}
