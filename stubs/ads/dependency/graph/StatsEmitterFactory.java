// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class StatsEmitterFactory implements InstanceProvider<StatsEmitter> {
    public StatsEmitterFactory(InstanceProvider<Set<ListenerPair<StatsListener>>> statsListenersProvider) {
    }
}
