// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import ads.sdk.client.core.api.internal.ContextBinding;

public class AppDependencyModule_MediatorFactory implements ValueProvider<AdMediator> {
    public static AppDependencyModule_MediatorFactory create(ValueProvider<ClientConfig> clientConfigProvider, ValueProvider<AdLogger> loggerProvider, ValueProvider<Object> cookieJarProvider, ValueProvider<CookieStore> cookieProvider, ValueProvider<Object> appStateProvider, ValueProvider<Object> clockProvider, ValueProvider<MonitorRegistry> interceptorProvider, ValueProvider<ResponseLoader> loaderProvider, ValueProvider<ContextBinding> dispatchProvider, ValueProvider<AdScheduler> schedulerProvider, ValueProvider<CacheManager> cacheManagerProvider, ValueProvider<Object> infoProvider, ValueProvider<CookieController> cookieManagerProvider) {
        return new AppDependencyModule_MediatorFactory();
    }
}
