// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class CoordinatorPipelineListenersFactory implements InstanceProvider<Set<ListenerPair<PipelineListener>>> {
    public CoordinatorPipelineListenersFactory(PageStoreModule pageStore, InstanceProvider<Coordinator> coordinatorProvider) {
    }
}
