// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class ProgressEmitterFactory implements InstanceProvider<ProgressEmitter> {
    public static ProgressEmitterFactory create(InstanceProvider<Set<ListenerPair<ProgressListener>>> progressListenersProvider) {
        return new ProgressEmitterFactory();
    }
}
