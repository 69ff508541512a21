// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class SignalModule_SignalFactory implements ValueProvider<ListenerBinding<SignalListener>> {
    public SignalModule_SignalFactory(EventRouterModule eventRouter, ValueProvider<?> clientProvider) {
    }
}
