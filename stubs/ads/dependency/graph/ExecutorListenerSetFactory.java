// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class ExecutorListenerSetFactory implements ValueProvider<Set<ListenerBinding<HookListener>>> {
    public static ExecutorListenerSetFactory create(ValueProvider<TaskExecutor> executorProvider) {
        return new ExecutorListenerSetFactory();
    }
}
