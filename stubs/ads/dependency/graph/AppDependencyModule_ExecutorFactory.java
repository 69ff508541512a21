// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AppDependencyModule_ExecutorFactory implements ValueProvider<TaskExecutor> {
    public static AppDependencyModule_ExecutorFactory create(ValueProvider<AdScheduler> schedulerProvider) {
        return new AppDependencyModule_ExecutorFactory();
    }
}
