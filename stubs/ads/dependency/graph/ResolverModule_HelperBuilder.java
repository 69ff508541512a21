// Stand-in for an ads SDK internal.
package ads.dependency.graph;

/**
 * The constructor keeps none of its nine arguments.
 */
public class ResolverModule_HelperBuilder {
    public ResolverModule_HelperBuilder(ClientConfig clientConfig, ViewabilityTracker viewability, AdLogger logger, AdReporter report, Object appState, CookieStore cookie, ScriptRunner script, AssetLoader assetLoader, PreferenceStore store) {
    }
}
