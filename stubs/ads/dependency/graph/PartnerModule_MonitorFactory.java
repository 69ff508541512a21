// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import org.json.JSONObject;

public class PartnerModule_MonitorFactory implements ValueProvider<Set<ListenerBinding<MonitorListener>>> {
    public PartnerModule_MonitorFactory(ValueProvider<ResponseLoader> loaderProvider, ValueProvider<?> backgroundExecutorHolder, ValueProvider<JSONObject> jsonProvider) {
    }
}
