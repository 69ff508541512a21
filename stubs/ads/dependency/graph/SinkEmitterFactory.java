// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import ads.api.events.SinkListener;

public class SinkEmitterFactory implements InstanceProvider<SinkEmitter> {
    public SinkEmitterFactory(InstanceProvider<Set<ListenerPair<SinkListener>>> sinkListenersProvider) {
    }
}
