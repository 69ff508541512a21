// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class CustomRenderEvents {
    public CustomRenderEvents(DataStoreEmitter dataStore, MetricsEmitter metrics, HookEmitter hooks, StatusEmitter status, PayloadTracker payloadTracker) {
    }
}
