// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AppDependencyModule_MetricsFactory implements ValueProvider<MetricsCollector> {
    public AppDependencyModule_MetricsFactory(ValueProvider<AdLogger> loggerProvider, ValueProvider<AdViewModel> viewModelProvider) {
    }
}
