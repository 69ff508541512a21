// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class PayloadSignalsFactory implements InstanceProvider<PayloadSignals> {
    public PayloadSignalsFactory(InstanceProvider<Payload> payloadProvider, InstanceProvider<Signals> signalsProvider, InstanceProvider<?> clockFactoryHolder) {
    }
}
