// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public abstract class CustomRenderComponentImpl implements CustomRenderComponent {
    public InstanceProvider<DataStoreEmitter> dataStoreProvider;
    public InstanceProvider<MetricsEmitter> metricsProvider;
    public InstanceProvider<HookEmitter> hookProvider;
    public InstanceProvider<StatusEmitter> statusProvider;
    public InstanceProvider<PayloadTracker> payloadTrackerProvider;
}
