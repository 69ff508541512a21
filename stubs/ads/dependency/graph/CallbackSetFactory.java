// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import org.json.JSONObject;

import ads.sdk.client.core.api.internal.callback.CallbackListener;

public class CallbackSetFactory implements ValueProvider<Set<ListenerBinding<CallbackListener>>> {
    public static CallbackSetFactory create(ValueProvider<ResponseLoader> loaderProvider, ValueProvider<?> backgroundExecutorHolder, ValueProvider<JSONObject> jsonProvider) {
        return new CallbackSetFactory();
    }
}
