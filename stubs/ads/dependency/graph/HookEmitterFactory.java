// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class HookEmitterFactory implements InstanceProvider<HookEmitter> {
    public HookEmitterFactory(InstanceProvider<Set<ListenerPair<HookListener>>> hookListenersProvider) {
    }
}
