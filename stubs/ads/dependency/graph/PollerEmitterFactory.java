// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class PollerEmitterFactory implements InstanceProvider<PollerEmitter> {
    public PollerEmitterFactory(InstanceProvider<Set<ListenerPair<PollerListener>>> pollerListenersProvider) {
    }
}
