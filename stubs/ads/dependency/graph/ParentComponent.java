// Stand-in for an ads SDK internal: the parent ads graph, whose shared part is a graph of the same kind.
package ads.dependency.graph;

import android.content.Context;

import java.util.Set;

import ads.api.events.SinkListener;
import ads.api.formats.callbacks.ResultListener;

public class ParentComponent {
    public InstanceProvider<Context> contextProvider;
    public InstanceProvider<Context> baseContextProvider;
    public ParentComponent shared;
    public InstanceProvider<Object> eventRouterProvider;
    public InstanceProvider<Object> pipelineConfigProvider;
    public InstanceProvider<SdkInfo> sdkInfoProvider;
    public InstanceProvider<Object> platformServiceProvider;
    public InstanceProvider<Object> signalConfigProvider;
    public InstanceProvider<Object> backgroundServiceProvider;
    public InstanceProvider<Object> handlerProvider;
    public InstanceProvider<Object> timeProvider;
    public InstanceProvider<Object> loaderConfigProvider;
    public InstanceProvider<Object> loaderCacheProvider;
    public InstanceProvider<Object> moduleConfigProvider;
    public InstanceProvider<Set<ListenerPair<SchedulerListener>>> sharedSchedulerListenersProvider;
    public InstanceProvider<Set<ListenerPair<SchedulerListener>>> extraSchedulerListenersProvider;
    public InstanceProvider<ListenerPair<StatsListener>> sharedStatsListenerProvider;
    public InstanceProvider<Set<ListenerPair<StatsListener>>> sharedStatsListenersProvider;
    public InstanceProvider<Set<ListenerPair<StatsListener>>> extraStatsListenersProvider;
    public InstanceProvider<ListenerPair<DataStoreListener>> sharedDataStoreListenerProvider;
    public InstanceProvider<ListenerPair<DataStoreListener>> extraDataStoreListenerProvider;
    public InstanceProvider<Set<ListenerPair<DataStoreListener>>> sharedDataStoreListenersProvider;
    public InstanceProvider<Set<ListenerPair<DataStoreListener>>> extraDataStoreListenersProvider;
    public InstanceProvider<Set<ListenerPair<TrackerListener>>> sharedTrackerListenersProvider;
    public InstanceProvider<ListenerPair<MetricsListener>> sharedMetricsListenerProvider;
    public InstanceProvider<ListenerPair<MetricsListener>> extraMetricsListenerProvider;
    public InstanceProvider<Set<ListenerPair<MetricsListener>>> sharedMetricsListenersProvider;
    public InstanceProvider<Set<ListenerPair<MetricsListener>>> extraMetricsListenersProvider;
    public InstanceProvider<Set<ListenerPair<HookListener>>> sharedHookListenersProvider;
    public InstanceProvider<Set<ListenerPair<ProgressListener>>> sharedProgressListenersProvider;
    public InstanceProvider<ListenerPair<PipelineListener>> sharedPipelineListenerProvider;
    public InstanceProvider<ListenerPair<PipelineListener>> extraPipelineListenerProvider;
    public InstanceProvider<ListenerPair<PipelineListener>> basePipelineListenerProvider;
    public InstanceProvider<ListenerPair<PipelineListener>> defaultPipelineListenerProvider;
    public InstanceProvider<Set<ListenerPair<PipelineListener>>> sharedPipelineListenersProvider;
    public InstanceProvider<Set<ListenerPair<PipelineListener>>> extraPipelineListenersProvider;
    public InstanceProvider<Set<ListenerPair<PipelineListener>>> basePipelineListenersProvider;
    public InstanceProvider<Set<ListenerPair<ResultListener>>> sharedResultListenersProvider;
    public InstanceProvider<Set<ListenerPair<SinkListener>>> sharedSinkListenersProvider;
    public InstanceProvider<Set<ListenerPair<PollerListener>>> sharedPollerListenersProvider;
    public InstanceProvider<Set<ListenerPair<StatusListener>>> sharedStatusListenersProvider;
    public InstanceProvider<Set<ListenerPair<ExportListener>>> sharedExportListenersProvider;

    public static InstanceProvider<Object> getSessionProvider(ParentComponent component) {
        return null;
    }
}
