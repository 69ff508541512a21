// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class HookListenerFactory implements InstanceProvider<ListenerPair<HookListener>> {
    public HookListenerFactory(InstanceProvider<HookSource> hookSourceProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
