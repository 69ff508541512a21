// Stand-in for an ads SDK internal.
package ads.dependency.graph;

/**
 * None of the ten providers is stored or read.
 */
public class ResolverModule_ResolverFactory implements ValueProvider<AdResolver> {
    public ResolverModule_ResolverFactory(ValueProvider<ClientConfig> clientConfigProvider, ValueProvider<ViewabilityTracker> viewabilityProvider, ValueProvider<AdLogger> loggerProvider, ValueProvider<AdReporter> reportProvider, ValueProvider<PreferenceStore> storeProvider, ValueProvider<Object> appStateProvider, ValueProvider<ScriptRunner> scriptProvider, ValueProvider<CookieStore> cookieProvider, ValueProvider<PageTracker> sessionTracker, ValueProvider<AssetLoader> assetLoaderProvider) {
    }
}
