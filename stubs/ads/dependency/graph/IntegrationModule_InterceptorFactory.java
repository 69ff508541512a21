// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class IntegrationModule_InterceptorFactory implements ValueProvider<CacheManager> {
    public static IntegrationModule_InterceptorFactory create(BridgeModule bridgeHolder, ValueProvider<Context> contextProvider, ValueProvider<Object> settingsProvider, ValueProvider<AdViewModel> viewModelProvider, ValueProvider<Object> interceptorSourceProvider) {
        return new IntegrationModule_InterceptorFactory();
    }
}
