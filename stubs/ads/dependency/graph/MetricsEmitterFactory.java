// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class MetricsEmitterFactory implements InstanceProvider<MetricsEmitter> {
    public MetricsEmitterFactory(InstanceProvider<Set<ListenerPair<MetricsListener>>> metricsListenersProvider) {
    }
}
