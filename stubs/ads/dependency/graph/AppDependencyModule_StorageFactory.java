// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AppDependencyModule_StorageFactory implements ValueProvider<StorageClient> {
    public AppDependencyModule_StorageFactory(ValueProvider<Object> storageSourceProvider) {
    }
}
