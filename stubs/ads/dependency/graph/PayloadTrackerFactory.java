// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class PayloadTrackerFactory implements InstanceProvider<PayloadTracker> {
    public static PayloadTrackerFactory create(InstanceProvider<Signals> signalsProvider, InstanceProvider<PayloadContext> payloadContextProvider, InstanceProvider<Object> backgroundServiceProvider, InstanceProvider<PayloadSignals> payloadSignalsProvider, InstanceProvider<Object> handlerProvider) {
        return new PayloadTrackerFactory();
    }
}
