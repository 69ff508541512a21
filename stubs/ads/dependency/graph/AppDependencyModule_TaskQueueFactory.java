// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class AppDependencyModule_TaskQueueFactory implements ValueProvider<TaskQueue> {
    public AppDependencyModule_TaskQueueFactory(ValueProvider<Set<ListenerBinding<TaskListener>>> taskSetProvider) {
    }
}
