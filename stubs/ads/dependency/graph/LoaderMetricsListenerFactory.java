// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class LoaderMetricsListenerFactory implements InstanceProvider<ListenerPair<MetricsListener>> {
    public LoaderMetricsListenerFactory(InstanceProvider<AdLoader> loaderProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
