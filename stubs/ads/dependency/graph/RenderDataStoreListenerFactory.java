// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class RenderDataStoreListenerFactory implements InstanceProvider<ListenerPair<DataStoreListener>> {
    public RenderDataStoreListenerFactory(InstanceProvider<RenderTracker> renderTrackerProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
