// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_CrashFactory implements ValueProvider<ListenerBinding<TaskListener>> {
    public AdViewModelModule_CrashFactory(ValueProvider<TaskMonitor> taskProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
