// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class SignalsFactory implements InstanceProvider<Signals> {
    public SignalsFactory(InstanceProvider<Object> signalConfigProvider) {
    }
}
