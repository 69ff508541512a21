// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class AppConfigModule_SchedulerFactory implements ValueProvider<AdScheduler> {
    public AppConfigModule_SchedulerFactory(ValueProvider<Set<ListenerBinding<PingListener>>> eventListenersProvider) {
    }
}
