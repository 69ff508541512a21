// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class SharedPreferencesModule_LoaderFactory implements ValueProvider<ResponseLoader> {
    /**
     * Drops all five providers; returns a new empty factory.
     */
    public static SharedPreferencesModule_LoaderFactory create(ValueProvider<StorageClient> storageProvider, ValueProvider<NetworkClient> networkProvider, ValueProvider<Object> clockProvider, ValueProvider<SessionData> sessionProvider, ValueProvider<Object> uiExecutorProvider) {
        return new SharedPreferencesModule_LoaderFactory();
    }
}
