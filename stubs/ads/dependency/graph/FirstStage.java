// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class FirstStage {
    public FirstStage(DataStoreEmitter dataStore, MetricsEmitter metrics, StatsEmitter stats, PipelineEmitter pipeline, Object eventRouter, ResultEmitter result, SinkEmitter sink, StoreEmitter store, PollerCoordinator pollerCoordinator) {
    }
}
