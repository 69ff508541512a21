// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class NetworkModule_TaskFactory implements ValueProvider<TaskMonitor> {
    public NetworkModule_TaskFactory(ValueProvider<AdViewModel> viewModelProvider, ValueProvider<Object> appViewModelProvider) {
    }
}
