// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import ads.api.formats.callbacks.ResultListener;

/**
 * The listener-set provider is dropped.
 */
public class ResultEmitterFactory implements InstanceProvider<ResultEmitter> {
    public ResultEmitterFactory(InstanceProvider<Set<ListenerPair<ResultListener>>> resultListenersProvider) {
    }
}
