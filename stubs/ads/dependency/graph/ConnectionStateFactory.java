// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class ConnectionStateFactory implements ValueProvider<ConnectionState> {
    public ConnectionStateFactory(ValueProvider<ConsentState> consentProvider) {
    }
}
