// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class SystemModule_DispatcherFactory implements ValueProvider<EventDispatcher> {
    public SystemModule_DispatcherFactory(ValueProvider<AdLogger> loggerProvider) {
    }
}
