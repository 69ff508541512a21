// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

import java.util.Set;

public class StatusEmitterFactory implements InstanceProvider<StatusEmitter> {
    /**
     * The three providers are dropped.
     */
    public StatusEmitterFactory(InstanceProvider<Context> contextProvider, InstanceProvider<Set<ListenerPair<StatusListener>>> statusListenersProvider, InstanceProvider<AdResponse> clientProvider) {
    }
}
