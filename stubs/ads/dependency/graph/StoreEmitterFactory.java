// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class StoreEmitterFactory implements InstanceProvider<StoreEmitter> {
    public StoreEmitterFactory(InstanceProvider<Set<ListenerPair<StoreListener>>> storeListenersProvider) {
    }
}
