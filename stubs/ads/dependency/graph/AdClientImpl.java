// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class AdClientImpl {
    public AdClientImpl(Context context, SdkInfo sdkInfo, LoaderRegistry loaderRegistry, AdapterRegistry<AdapterSpec, AdapterHandle> adapterRegistry, RenderRegistry renderRegistry, LoadTracker loadTracker, ConfigRepository configRepository, SessionManager sessionManager) {
    }
}
