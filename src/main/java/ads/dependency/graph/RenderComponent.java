/*
 * Builds the object graph for one ad render. Each field holds a provider for one piece, and the
 * constructor links them so that each factory receives the providers it depends on, drawing shared
 * services from the parent component and from the request and page modules. Each listener set
 * merges parent-level listeners with ones built here, and each set feeds one emitter. The
 * constructor never calls get on any provider; objects are only resolved when the create and get
 * methods below ask for them.
 */
package ads.dependency.graph;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import ads.api.events.SinkListener;
import ads.api.formats.RenderContext;
import ads.api.formats.callbacks.ResultListener;

/**
 * Overrides the stage factories and emitter getters declared by RenderComponentBase, answering
 * each from the providers wired in the constructor.
 */
public final class RenderComponent extends RenderComponentBase {
    public final ParentComponent parent;
    /**
     * Initialized inline, so it already exists when the constructor body runs. The gate scheduler,
     * gate pipeline and fetcher result listener factories all receive it.
     */
    public final DispatcherModule dispatcher = new DispatcherModule();
    /**
     * Feeds both clientProvider and requestProvider, so the response and the request come from the
     * same module.
     */
    public final AdRequestModule sourceTracker;
    /**
     * Read directly by the view provider and by the coordinator's pipeline and status listener
     * factories.
     */
    public final PageStoreModule pageStore;
    /**
     * Created fresh for each component and read only by the render context factory.
     */
    public final CacheHolderModule cacheHolder;
    /**
     * Created fresh for each component and read only by the module host factory.
     */
    public final ConfigStoreModule configStore;
    /**
     * Despite the name, this supplies the AdResponse from sourceTracker. It is not wrapped in
     * CachedProvider.of, and ten factories in the constructor read it.
     */
    public InstanceProvider<AdResponse> clientProvider;
    /**
     * Declared without a type argument. Both gate listener factories read this one provider.
     */
    public InstanceProvider gateProvider;
    public InstanceProvider<ListenerPair<SchedulerListener>> gateSchedulerListenerProvider;
    public InstanceProvider<Signals> signalsProvider;
    public InstanceProvider<JSONObject> responseJsonProvider;
    public InstanceProvider<Payload> payloadProvider;
    public InstanceProvider<PayloadContext> payloadContextProvider;
    public InstanceProvider<PayloadSignals> payloadSignalsProvider;
    public InstanceProvider<PayloadTracker> payloadTrackerProvider;
    /**
     * Payload-side scheduler listeners, contributed as one collection into
     * schedulerListenersProvider rather than used on their own.
     */
    public InstanceProvider<Set<ListenerPair<SchedulerListener>>> payloadSchedulerListenersProvider;
    public InstanceProvider<Set<ListenerPair<SchedulerListener>>> schedulerListenersProvider;
    public InstanceProvider<SchedulerEmitter> schedulerProvider;
    public InstanceProvider<AdRequestInfo> requestProvider;
    public InstanceProvider<View> viewProvider;
    public InstanceProvider<RenderTracker> renderTrackerProvider;
    public InstanceProvider<ListenerPair<StatsListener>> renderStatsListenerProvider;
    public InstanceProvider<Set<ListenerPair<StatsListener>>> statsListenersProvider;
    public InstanceProvider<StatsEmitter> statsProvider;
    public InstanceProvider<ListenerPair<DataStoreListener>> renderDataStoreListenerProvider;
    public InstanceProvider<Set<ListenerPair<DataStoreListener>>> dataStoreListenersProvider;
    public InstanceProvider<DataStoreEmitter> dataStoreProvider;
    public InstanceProvider<AdLoader> loaderProvider;
    public InstanceProvider<ListenerPair<MetricsListener>> loaderMetricsListenerProvider;
    public InstanceProvider<Set<ListenerPair<TrackerListener>>> trackerListenersProvider;
    public InstanceProvider<TrackerEmitter> trackerProvider;
    public InstanceProvider<ListenerPair<MetricsListener>> trackerMetricsListenerProvider;
    public InstanceProvider<ListenerPair<MetricsListener>> renderMetricsListenerProvider;
    public InstanceProvider<Set<ListenerPair<MetricsListener>>> payloadMetricsListenersProvider;
    public InstanceProvider<Set<ListenerPair<MetricsListener>>> metricsListenersProvider;
    public InstanceProvider<MetricsEmitter> metricsProvider;
    public InstanceProvider<HookSource> hookSourceProvider;
    public InstanceProvider<ListenerPair<HookListener>> hookListenerProvider;
    public InstanceProvider<Set<ListenerPair<HookListener>>> hookListenersProvider;
    public InstanceProvider<HookEmitter> hookProvider;
    public InstanceProvider<ListenerPair<ProgressListener>> trackerProgressListenerProvider;
    public InstanceProvider<Set<ListenerPair<ProgressListener>>> progressListenersProvider;
    public InstanceProvider<ProgressEmitter> progressProvider;
    public InstanceProvider<Coordinator> coordinatorProvider;
    public InstanceProvider<Set<ListenerPair<PipelineListener>>> coordinatorPipelineListenersProvider;
    public InstanceProvider<ListenerPair<PipelineListener>> gatePipelineListenerProvider;
    public InstanceProvider<ListenerPair<PipelineListener>> renderPipelineListenerProvider;
    public InstanceProvider<Set<ListenerPair<PipelineListener>>> pipelineListenersProvider;
    public InstanceProvider<PipelineEmitter> pipelineProvider;
    public InstanceProvider<Fetcher> fetcherProvider;
    public InstanceProvider<ListenerPair<ResultListener>> fetcherResultListenerProvider;
    public InstanceProvider<Set<ListenerPair<ResultListener>>> resultListenersProvider;
    public InstanceProvider<ResultEmitter> resultProvider;
    public InstanceProvider<Set<ListenerPair<SinkListener>>> sinkListenersProvider;
    public InstanceProvider<SinkEmitter> sinkProvider;
    public InstanceProvider<ListenerPair<StoreListener>> loaderStoreListenerProvider;
    public InstanceProvider<Set<ListenerPair<StoreListener>>> storeListenersProvider;
    public InstanceProvider<StoreEmitter> storeProvider;
    public InstanceProvider<Set<ListenerPair<PollerListener>>> pollerListenersProvider;
    public InstanceProvider<PollerEmitter> pollerProvider;
    public InstanceProvider<ListenerPair<PollerCoordinatorListener>> loaderPollerCoordinatorListenerProvider;
    public InstanceProvider<Set<ListenerPair<PollerCoordinatorListener>>> pollerCoordinatorListenersProvider;
    public InstanceProvider<PollerCoordinator> pollerCoordinatorProvider;
    public InstanceProvider<Set<ListenerPair<StatusListener>>> coordinatorStatusListenersProvider;
    public InstanceProvider<Set<ListenerPair<StatusListener>>> payloadStatusListenersProvider;
    public InstanceProvider<Set<ListenerPair<StatusListener>>> statusListenersProvider;
    public InstanceProvider<StatusEmitter> statusProvider;
    public InstanceProvider<ModuleHost> moduleProvider;
    public InstanceProvider<RenderContext> renderContextProvider;
    public InstanceProvider<Set<ListenerPair<ExportListener>>> exportListenersProvider;
    public InstanceProvider<Exporter> exporterProvider;
    public InstanceProvider<ResultHandler> resultHandlerProvider;

    // Wires up the providers in dependency order.
    public RenderComponent(ParentComponent parent, AdRequestModule sourceTracker, PageStoreModule pageStore, ComponentToken token) {
        this.parent = parent;
        this.sourceTracker = sourceTracker;
        this.pageStore = pageStore;
        this.cacheHolder = new CacheHolderModule();
        this.configStore = new ConfigStoreModule();
        // Every assignment below reads only fields assigned above it. Because unassigned fields
        // are still null, moving a line earlier than the providers it reads would hand a null
        // provider to a factory.
        this.clientProvider = new AdResponseFactory(sourceTracker);
        // The gate needs the parent's context, the response and the platform service. It is read
        // by the scheduler listener factory here and by the pipeline listener factory further
        // down.
        this.gateProvider = CachedProvider.of(new GateFactory(parent.contextProvider, this.clientProvider, parent.shared.platformServiceProvider));
        this.gateSchedulerListenerProvider = CachedProvider.of(new GateSchedulerListenerFactory(this.dispatcher, this.gateProvider));
        this.signalsProvider = CachedProvider.of(new SignalsFactory(parent.shared.signalConfigProvider));
        this.responseJsonProvider = CachedProvider.of(new ResponseJsonFactory(this.clientProvider));
        // The payload is built from the response, the SDK info and the response JSON. Everything
        // named payload below derives from it.
        this.payloadProvider = CachedProvider.of(new PayloadFactory(this.clientProvider, parent.shared.sdkInfoProvider, this.responseJsonProvider, PayloadOptionsFactoryHolder.INSTANCE));
        this.payloadContextProvider = CachedProvider.of(new PayloadContextFactory(parent.baseContextProvider, this.payloadProvider));
        this.payloadSignalsProvider = CachedProvider.of(new PayloadSignalsFactory(this.payloadProvider, this.signalsProvider, (InstanceProvider) ClockFactoryHolder.INSTANCE));
        // The payload tracker is later read by the payload scheduler, metrics and status listener
        // factories and by the result handler, so payload tracking reaches three emitters.
        this.payloadTrackerProvider = CachedProvider.of(PayloadTrackerFactory.create(this.signalsProvider, this.payloadContextProvider, parent.shared.backgroundServiceProvider, this.payloadSignalsProvider, parent.shared.handlerProvider));
        this.payloadSchedulerListenersProvider = CachedProvider.of(new PayloadSchedulerListenersFactory(this.payloadTrackerProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE, this.responseJsonProvider));

        // Each builder's two counts equal the single providers and the collection providers added
        // to it afterwards, here 1 and 3. Keep the counts in step when adding or removing a
        // listener source.
        ProviderSetBuilder schedulerListeners = ProviderSetFactory.builder(1, 3);
        schedulerListeners.collectionProviders.add(parent.sharedSchedulerListenersProvider);
        schedulerListeners.collectionProviders.add(parent.extraSchedulerListenersProvider);
        schedulerListeners.providers.add(this.gateSchedulerListenerProvider);
        schedulerListeners.collectionProviders.add(this.payloadSchedulerListenersProvider);
        // The merged set provider is the only input to the scheduler emitter factory, so any
        // scheduler listener must be added to this builder.
        this.schedulerListenersProvider = schedulerListeners.build();
        this.schedulerProvider = CachedProvider.of(new SchedulerEmitterFactory(this.schedulerListenersProvider));

        // Reads the same sourceTracker as clientProvider. Like it, this provider and the view
        // provider are not wrapped in CachedProvider.of.
        this.requestProvider = new AdRequestFactory(sourceTracker);
        this.viewProvider = new PageViewFactory(pageStore);
        // The render tracker combines request, response, session, page view and time. Four
        // listener factories below read it: stats, data store, metrics and pipeline.
        this.renderTrackerProvider = CachedProvider.of(RenderTrackerFactory.create(parent.baseContextProvider, this.requestProvider, this.clientProvider, ParentComponent.getSessionProvider(parent), this.viewProvider, parent.shared.timeProvider));
        // Not wrapped in CachedProvider.of, unlike the payload-side listener providers.
        this.renderStatsListenerProvider = new RenderStatsListenerFactory(this.renderTrackerProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE);

        // Two single providers (the parent's shared one and the render one) and two parent
        // collections, matching builder(2, 2).
        ProviderSetBuilder statsListeners = ProviderSetFactory.builder(2, 2);
        statsListeners.providers.add(parent.sharedStatsListenerProvider);
        statsListeners.collectionProviders.add(parent.sharedStatsListenersProvider);
        statsListeners.collectionProviders.add(parent.extraStatsListenersProvider);
        statsListeners.providers.add(this.renderStatsListenerProvider);
        this.statsListenersProvider = statsListeners.build();
        this.statsProvider = CachedProvider.of(new StatsEmitterFactory(this.statsListenersProvider));

        this.renderDataStoreListenerProvider = new RenderDataStoreListenerFactory(this.renderTrackerProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE);

        // Three single providers (two from the parent and the render one) plus two parent
        // collections, matching builder(3, 2).
        ProviderSetBuilder dataStoreListeners = ProviderSetFactory.builder(3, 2);
        dataStoreListeners.providers.add(parent.sharedDataStoreListenerProvider);
        dataStoreListeners.providers.add(parent.extraDataStoreListenerProvider);
        dataStoreListeners.collectionProviders.add(parent.sharedDataStoreListenersProvider);
        dataStoreListeners.collectionProviders.add(parent.extraDataStoreListenersProvider);
        dataStoreListeners.providers.add(this.renderDataStoreListenerProvider);
        this.dataStoreListenersProvider = dataStoreListeners.build();
        this.dataStoreProvider = CachedProvider.of(new DataStoreEmitterFactory(this.dataStoreListenersProvider));

        // The loader reads the parent's loader config and cache together with the request and
        // response. It is the source for the metrics, store and poller coordinator listeners.
        this.loaderProvider = CachedProvider.of(AdLoaderFactory.create(parent.baseContextProvider, parent.shared.loaderConfigProvider, parent.shared.loaderCacheProvider, this.requestProvider, this.clientProvider));
        this.loaderMetricsListenerProvider = CachedProvider.of(new LoaderMetricsListenerFactory(this.loaderProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE));

        // The tracker set takes only the parent's collection; no tracker listener is built in this
        // component.
        ProviderSetBuilder trackerListeners = ProviderSetFactory.builder(0, 1);
        trackerListeners.collectionProviders.add(parent.sharedTrackerListenersProvider);
        this.trackerListenersProvider = trackerListeners.build();
        // The tracker emitter also reads the response. Its metrics and progress listeners below
        // route tracker events into those two sets.
        this.trackerProvider = CachedProvider.of(new TrackerEmitterFactory(this.trackerListenersProvider, this.clientProvider));
        this.trackerMetricsListenerProvider = new TrackerMetricsListenerFactory(this.trackerProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE);
        this.renderMetricsListenerProvider = new RenderMetricsListenerFactory(this.renderTrackerProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE);
        this.payloadMetricsListenersProvider = CachedProvider.of(new PayloadMetricsListenersFactory(this.payloadTrackerProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE, this.responseJsonProvider));

        // The metrics set gathers five single providers (two from the parent plus the loader,
        // tracker and render listeners) and three collections (two from the parent plus the
        // payload set), matching builder(5, 3).
        ProviderSetBuilder metricsListeners = ProviderSetFactory.builder(5, 3);
        metricsListeners.providers.add(parent.sharedMetricsListenerProvider);
        metricsListeners.providers.add(parent.extraMetricsListenerProvider);
        metricsListeners.collectionProviders.add(parent.sharedMetricsListenersProvider);
        metricsListeners.collectionProviders.add(parent.extraMetricsListenersProvider);
        metricsListeners.providers.add(this.loaderMetricsListenerProvider);
        metricsListeners.providers.add(this.trackerMetricsListenerProvider);
        metricsListeners.providers.add(this.renderMetricsListenerProvider);
        metricsListeners.collectionProviders.add(this.payloadMetricsListenersProvider);
        this.metricsListenersProvider = metricsListeners.build();
        // Must be assigned before the coordinator, which takes this emitter as an input.
        this.metricsProvider = CachedProvider.of(new MetricsEmitterFactory(this.metricsListenersProvider));

        // The hook source reads the response and the parent's session provider.
        this.hookSourceProvider = CachedProvider.of(new HookSourceFactory(this.clientProvider, ParentComponent.getSessionProvider(parent)));
        this.hookListenerProvider = new HookListenerFactory(this.hookSourceProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE);

        // One collection from the parent and one local hook listener, matching builder(1, 1).
        ProviderSetBuilder hookListeners = ProviderSetFactory.builder(1, 1);
        hookListeners.collectionProviders.add(parent.sharedHookListenersProvider);
        hookListeners.providers.add(this.hookListenerProvider);
        this.hookListenersProvider = hookListeners.build();
        this.hookProvider = CachedProvider.of(new HookEmitterFactory(this.hookListenersProvider));

        this.trackerProgressListenerProvider = TrackerProgressListenerFactory.create(this.trackerProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE);

        // The parent's progress listeners plus the tracker's, giving the progress emitter that the
        // coordinator consumes.
        ProviderSetBuilder progressListeners = ProviderSetFactory.builder(1, 1);
        progressListeners.collectionProviders.add(parent.sharedProgressListenersProvider);
        progressListeners.providers.add(this.trackerProgressListenerProvider);
        this.progressListenersProvider = progressListeners.build();
        this.progressProvider = CachedProvider.of(ProgressEmitterFactory.create(this.progressListenersProvider));

        // The coordinator consumes the metrics and progress emitters. It is then read, along with
        // pageStore, by the pipeline and status listener factories, so it listens to two sets
        // while feeding others.
        this.coordinatorProvider = CachedProvider.of(CoordinatorFactory.create(this.clientProvider, this.metricsProvider, this.progressProvider));
        this.coordinatorPipelineListenersProvider = new CoordinatorPipelineListenersFactory(pageStore, this.coordinatorProvider);
        this.gatePipelineListenerProvider = CachedProvider.of(new GatePipelineListenerFactory(this.dispatcher, this.gateProvider));
        this.renderPipelineListenerProvider = new RenderPipelineListenerFactory(this.renderTrackerProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE);

        // This is the largest set: six single providers (four from the parent, plus gate and
        // render) and four collections (three from the parent, plus the coordinator's), matching
        // builder(6, 4).
        ProviderSetBuilder pipelineListeners = ProviderSetFactory.builder(6, 4);
        pipelineListeners.providers.add(parent.sharedPipelineListenerProvider);
        pipelineListeners.providers.add(parent.extraPipelineListenerProvider);
        pipelineListeners.providers.add(parent.basePipelineListenerProvider);
        pipelineListeners.collectionProviders.add(parent.sharedPipelineListenersProvider);
        pipelineListeners.collectionProviders.add(parent.extraPipelineListenersProvider);
        pipelineListeners.collectionProviders.add(parent.basePipelineListenersProvider);
        pipelineListeners.providers.add(parent.defaultPipelineListenerProvider);
        pipelineListeners.collectionProviders.add(this.coordinatorPipelineListenersProvider);
        pipelineListeners.providers.add(this.gatePipelineListenerProvider);
        pipelineListeners.providers.add(this.renderPipelineListenerProvider);
        this.pipelineListenersProvider = pipelineListeners.build();
        this.pipelineProvider = CachedProvider.of(new PipelineEmitterFactory(this.pipelineListenersProvider));

        // The fetcher reads the stats emitter. Its result listener joins the result set, so stats
        // and results are linked through it.
        this.fetcherProvider = CachedProvider.of(new FetcherFactory(this.statsProvider));
        this.fetcherResultListenerProvider = new FetcherResultListenerFactory(this.dispatcher, this.fetcherProvider);

        ProviderSetBuilder resultListeners = ProviderSetFactory.builder(1, 1);
        resultListeners.collectionProviders.add(parent.sharedResultListenersProvider);
        resultListeners.providers.add(this.fetcherResultListenerProvider);
        this.resultListenersProvider = resultListeners.build();
        this.resultProvider = CachedProvider.of(new ResultEmitterFactory(this.resultListenersProvider));

        // The sink set takes only the parent's collection.
        ProviderSetBuilder sinkListeners = ProviderSetFactory.builder(0, 1);
        sinkListeners.collectionProviders.add(parent.sharedSinkListenersProvider);
        this.sinkListenersProvider = sinkListeners.build();
        this.sinkProvider = CachedProvider.of(new SinkEmitterFactory(this.sinkListenersProvider));

        this.loaderStoreListenerProvider = CachedProvider.of(new LoaderStoreListenerFactory(this.loaderProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE));

        // builder(1, 0) holds only the local loader listener; no parent listeners reach the store
        // emitter.
        ProviderSetBuilder storeListeners = ProviderSetFactory.builder(1, 0);
        storeListeners.providers.add(this.loaderStoreListenerProvider);
        this.storeListenersProvider = storeListeners.build();
        this.storeProvider = CachedProvider.of(new StoreEmitterFactory(this.storeListenersProvider));

        ProviderSetBuilder pollerListeners = ProviderSetFactory.builder(0, 1);
        pollerListeners.collectionProviders.add(parent.sharedPollerListenersProvider);
        this.pollerListenersProvider = pollerListeners.build();
        // This provider is not wrapped in CachedProvider.of. Its only reader is the poller
        // coordinator factory below.
        this.pollerProvider = new PollerEmitterFactory(this.pollerListenersProvider);

        this.loaderPollerCoordinatorListenerProvider = CachedProvider.of(new LoaderPollerCoordinatorListenerFactory(this.loaderProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE));

        // Like the store set, this set holds only the loader's listener, with no parent
        // contribution.
        ProviderSetBuilder pollerCoordinatorListeners = ProviderSetFactory.builder(1, 0);
        pollerCoordinatorListeners.providers.add(this.loaderPollerCoordinatorListenerProvider);
        this.pollerCoordinatorListenersProvider = pollerCoordinatorListeners.build();
        // The poller coordinator takes the poller emitter, its own listener set and the executor
        // holder, so both of the poller sets must exist first.
        this.pollerCoordinatorProvider = CachedProvider.of(new PollerCoordinatorFactory(this.pollerProvider, this.pollerCoordinatorListenersProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE));

        this.coordinatorStatusListenersProvider = new CoordinatorStatusListenersFactory(pageStore, this.coordinatorProvider);
        this.payloadStatusListenersProvider = CachedProvider.of(new PayloadStatusListenersFactory(this.payloadTrackerProvider, (InstanceProvider) ExecutorFactoryHolder.INSTANCE, this.responseJsonProvider));

        // builder(0, 3) holds collections only: the parent's set, the coordinator's set and the
        // payload set.
        ProviderSetBuilder statusListeners = ProviderSetFactory.builder(0, 3);
        statusListeners.collectionProviders.add(parent.sharedStatusListenersProvider);
        statusListeners.collectionProviders.add(this.coordinatorStatusListenersProvider);
        statusListeners.collectionProviders.add(this.payloadStatusListenersProvider);
        this.statusListenersProvider = statusListeners.build();
        // The status emitter also reads the parent's context and the response, as well as its
        // listener set.
        this.statusProvider = CachedProvider.of(new StatusEmitterFactory(parent.contextProvider, this.statusListenersProvider, this.clientProvider));

        // The module host reads configStore along with the context, SDK info, response and module
        // config. The render context then combines cacheHolder, the context and this module host.
        this.moduleProvider = CachedProvider.of(ModuleHostFactory.create(this.configStore, parent.contextProvider, parent.shared.sdkInfoProvider, this.clientProvider, parent.shared.moduleConfigProvider));
        this.renderContextProvider = CachedProvider.of(new RenderContextFactory(this.cacheHolder, parent.contextProvider, this.moduleProvider));

        // The export set takes only the parent's collection and feeds the exporter.
        ProviderSetBuilder exportListeners = ProviderSetFactory.builder(0, 1);
        exportListeners.collectionProviders.add(parent.sharedExportListenersProvider);
        this.exportListenersProvider = exportListeners.build();
        this.exporterProvider = CachedProvider.of(new ExporterFactory(this.exportListenersProvider));

        // Assigned last because it reads nine providers set earlier in this constructor, plus four
        // from the parent, thirteen inputs in all.
        this.resultHandlerProvider = CachedProvider.of(ResultHandlerFactory.create(this.dataStoreProvider, this.statsProvider, parent.pipelineConfigProvider, this.resultProvider, parent.eventRouterProvider, parent.shared.backgroundServiceProvider, this.statusProvider, this.payloadTrackerProvider, this.renderContextProvider, this.schedulerProvider, this.moduleProvider, parent.shared.timeProvider, this.exporterProvider));
    }

    @Override
    public final FirstStage createFirstStage() {
        // Resolves nine emitters, eight from this component plus the parent's event router, in the
        // order the FirstStage constructor expects.
        return new FirstStage(this.dataStoreProvider.get(), this.metricsProvider.get(), this.statsProvider.get(), this.pipelineProvider.get(), this.parent.eventRouterProvider.get(), this.resultProvider.get(), this.sinkProvider.get(), this.storeProvider.get(), this.pollerCoordinatorProvider.get());
    }

    @Override
    public final SecondStage createSecondStage() {
        // Passes the same nine arguments, in the same order, as createFirstStage, differing only
        // in the stage type built.
        return new SecondStage(this.dataStoreProvider.get(), this.metricsProvider.get(), this.statsProvider.get(), this.pipelineProvider.get(), this.parent.eventRouterProvider.get(), this.resultProvider.get(), this.sinkProvider.get(), this.storeProvider.get(), this.pollerCoordinatorProvider.get());
    }

    @Override
    public final SchedulerEmitter getScheduler() {
        // Resolves the same provider that the result handler was given.
        return this.schedulerProvider.get();
    }

    @Override
    public final DataStoreEmitter getDataStore() {
        // The same data store provider feeds both stages and the result handler.
        return this.dataStoreProvider.get();
    }

    @Override
    public final MetricsEmitter getMetrics() {
        // Resolves the provider that also feeds the coordinator and both stages.
        return this.metricsProvider.get();
    }

    @Override
    public final ResultHandler getResultHandler() {
        // Resolving the result handler reaches through its thirteen inputs, so this may be the
        // first request to resolve many of the providers above.
        return this.resultHandlerProvider.get();
    }
}
