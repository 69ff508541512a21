// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import org.json.JSONObject;

public class SharedPreferencesModule_ListenersFactory implements ValueProvider<Set<ListenerBinding<PingListener>>> {
    /**
     * None of the three providers is kept.
     */
    public SharedPreferencesModule_ListenersFactory(ValueProvider<ResponseLoader> loaderProvider, ValueProvider<?> backgroundExecutorHolder, ValueProvider<JSONObject> jsonProvider) {
    }
}
