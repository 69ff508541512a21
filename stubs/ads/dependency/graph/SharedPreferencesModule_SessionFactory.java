// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class SharedPreferencesModule_SessionFactory implements ValueProvider<SessionData> {
    /**
     * All three providers are dropped.
     */
    public SharedPreferencesModule_SessionFactory(ValueProvider<AdConfig> configProvider, ValueProvider<StorageClient> storageProvider, ValueProvider<?> mainExecutorHolder) {
    }
}
