// Stand-in for an ads SDK internal.
package ads.dependency.graph;

/**
 * All nine arguments are dropped by the constructor.
 */
public class ResolverModule_SignalsHelper {
    public ResolverModule_SignalsHelper(ClientConfig clientConfig, ViewabilityTracker viewability, AdLogger logger, AdReporter report, Object appState, CookieStore cookie, ScriptRunner script, AssetLoader assetLoader, PreferenceStore store) {
    }
}
