// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class LoaderPollerCoordinatorListenerFactory implements InstanceProvider<ListenerPair<PollerCoordinatorListener>> {
    public LoaderPollerCoordinatorListenerFactory(InstanceProvider<AdLoader> loaderProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
