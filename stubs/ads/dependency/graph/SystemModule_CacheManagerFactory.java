// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

import ads.sdk.client.core.api.internal.ContextBinding;

public class SystemModule_CacheManagerFactory implements ValueProvider<ContextBinding> {
    /**
     * The module and both providers are dropped.
     */
    public SystemModule_CacheManagerFactory(PresenterModule presenterFactory, ValueProvider<Context> contextProvider, ValueProvider<CacheManager> cacheManagerProvider) {
    }
}
