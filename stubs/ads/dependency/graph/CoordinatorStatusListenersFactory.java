// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class CoordinatorStatusListenersFactory implements InstanceProvider<Set<ListenerPair<StatusListener>>> {
    public CoordinatorStatusListenersFactory(PageStoreModule pageStore, InstanceProvider<Coordinator> coordinatorProvider) {
    }
}
