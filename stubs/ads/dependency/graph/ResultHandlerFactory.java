// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import ads.api.formats.RenderContext;

public class ResultHandlerFactory implements InstanceProvider<ResultHandler> {
    /**
     * Ignores all thirteen providers and returns a fresh empty factory on each call.
     */
    public static ResultHandlerFactory create(InstanceProvider<DataStoreEmitter> dataStoreProvider, InstanceProvider<StatsEmitter> statsProvider, InstanceProvider<Object> pipelineConfigProvider, InstanceProvider<ResultEmitter> resultProvider, InstanceProvider<Object> eventRouterProvider, InstanceProvider<Object> backgroundServiceProvider, InstanceProvider<StatusEmitter> statusProvider, InstanceProvider<PayloadTracker> payloadTrackerProvider, InstanceProvider<RenderContext> renderContextProvider, InstanceProvider<SchedulerEmitter> schedulerProvider, InstanceProvider<ModuleHost> moduleProvider, InstanceProvider<Object> timeProvider, InstanceProvider<Exporter> exporterProvider) {
        return new ResultHandlerFactory();
    }
}
