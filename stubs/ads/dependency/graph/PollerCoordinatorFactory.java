// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class PollerCoordinatorFactory implements InstanceProvider<PollerCoordinator> {
    public PollerCoordinatorFactory(InstanceProvider<PollerEmitter> pollerProvider, InstanceProvider<Set<ListenerPair<PollerCoordinatorListener>>> pollerCoordinatorListenersProvider, InstanceProvider<?> executorFactoryHolder) {
    }
}
