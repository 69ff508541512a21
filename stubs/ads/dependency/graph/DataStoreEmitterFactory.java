// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class DataStoreEmitterFactory implements InstanceProvider<DataStoreEmitter> {
    public DataStoreEmitterFactory(InstanceProvider<Set<ListenerPair<DataStoreListener>>> dataStoreListenersProvider) {
    }
}
