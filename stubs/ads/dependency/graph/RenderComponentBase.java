// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public abstract class RenderComponentBase {
    public abstract FirstStage createFirstStage();

    public abstract SecondStage createSecondStage();

    public abstract SchedulerEmitter getScheduler();

    public abstract DataStoreEmitter getDataStore();

    public abstract MetricsEmitter getMetrics();

    public abstract ResultHandler getResultHandler();
}
