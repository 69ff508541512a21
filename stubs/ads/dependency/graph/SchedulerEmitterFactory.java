// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class SchedulerEmitterFactory implements InstanceProvider<SchedulerEmitter> {
    public SchedulerEmitterFactory(InstanceProvider<Set<ListenerPair<SchedulerListener>>> schedulerListenersProvider) {
    }
}
