// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import org.json.JSONObject;

public class AdViewModelModule_DeviceUuidFactory implements ValueProvider<Set<ListenerBinding<BannerListener>>> {
    public AdViewModelModule_DeviceUuidFactory(ValueProvider<ResponseLoader> loaderProvider, ValueProvider<?> backgroundExecutorHolder, ValueProvider<JSONObject> jsonProvider) {
    }
}
