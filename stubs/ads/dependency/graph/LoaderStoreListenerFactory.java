// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class LoaderStoreListenerFactory implements InstanceProvider<ListenerPair<StoreListener>> {
    public LoaderStoreListenerFactory(InstanceProvider<AdLoader> loaderProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
