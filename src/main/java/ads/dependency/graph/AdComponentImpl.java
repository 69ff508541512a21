/*
 * Builds the per-ad object graph: the constructor turns the app-level providers in appComponent
 * and the three supplied modules into ValueProvider fields, each made from providers assigned
 * before it. One shape repeats: component-local listener bindings are merged with app-level
 * listener sets through a ProviderSetBuilder, and each merged set feeds one consumer such as the
 * scheduler, logger, reporter or cookie store. The constructor calls get() on none of these
 * providers. The public methods call get() later, either to hand out a shared service or to
 * assemble objects such as the renderer and the resolver helpers from resolved values.
 */
package ads.dependency.graph;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import ads.sdk.client.core.api.event.TagListener;
import ads.sdk.client.core.api.internal.ContextBinding;
import ads.sdk.client.core.api.internal.callback.CallbackListener;
import ads.sdk.client.core.common.util.NullChecks;

public final class AdComponentImpl extends ComponentBase {

    /**
     * App-wide graph this component reads from: its contextProvider, appContextProvider,
     * appStateProvider, adStateStoreProvider, services, the shared.* providers and the app-level
     * listener providers merged into each set below.
     */
    public final AppComponent appComponent;
    /**
     * Read through AdViewModelModule static helpers for the view model, clock and view id, both as
     * factories in the constructor and directly in newRenderer.
     */
    public final AdRequestModule moduleInstance;
    /**
     * Passed to many factories and read directly in newRenderer for consentState and
     * requestParams; its type is assignable to BaseAdModule, which that read relies on.
     */
    public final AdModule dependencyContainer;
    /**
     * Fed only to the factory behind dispatchProvider.
     */
    public final PresenterModule presenterFactory;
    /**
     * One instance per component, shared by the ping, signal and callback listener factories, so
     * all three receive the same router.
     */
    public final EventRouterModule eventRouter;
    /**
     * Used only by lifecycleProvider.
     */
    public final StateHolderModule stateHolder;
    /**
     * Fed only to the factory behind cacheManagerProvider.
     */
    public final BridgeModule bridgeHolder;
    /**
     * Unwrapped factory over moduleInstance that feeds over a dozen factories, among them the
     * client, config, JSON, ad loader, framework, request, task, metrics and tracker providers.
     */
    public ValueProvider<AdViewModel> viewModelProvider;
    public ValueProvider clientProvider;
    public ValueProvider<ListenerBinding<PingListener>> pingProvider;
    public ValueProvider<StorageClient> storageProvider;
    public ValueProvider<JSONObject> jsonProvider;
    public ValueProvider<AdConfig> configProvider;
    public ValueProvider<NetworkClient> networkProvider;
    public ValueProvider<SessionData> sessionProvider;
    public ValueProvider<ResponseLoader> loaderProvider;
    public ValueProvider<Set<ListenerBinding<PingListener>>> listenersProvider;
    public ValueProvider<ConsentState> consentProvider;
    public ValueProvider<ConnectionState> connectionProvider;
    public ValueProvider<ListenerBinding<PingListener>> lifecycleProvider;
    public ValueProvider<Set<ListenerBinding<PingListener>>> eventListenersProvider;
    public ValueProvider<AdScheduler> schedulerProvider;
    public ValueProvider<AdClock> clockProvider;
    public ValueProvider<View> viewProvider;
    public ValueProvider<AdLoader> adLoaderProvider;
    public ValueProvider<ListenerBinding<SessionStateListener>> sessionStateProvider;
    public ValueProvider<AdFramework> frameworkProvider;
    public ValueProvider<ListenerBinding<BannerListener>> bannerProvider;
    public ValueProvider<Set<ListenerBinding<TrackerListener>>> adTrackerSetProvider;
    public ValueProvider<PageMonitor> pageProvider;
    public ValueProvider<ListenerBinding<BannerListener>> debugProvider;
    public ValueProvider<ListenerBinding<BannerListener>> cacheProvider;
    public ValueProvider<Set<ListenerBinding<BannerListener>>> fetchProvider;
    public ValueProvider<Set<ListenerBinding<BannerListener>>> eventsSetProvider;
    public ValueProvider<ViewabilityTracker> viewabilityProvider;
    public ValueProvider<RenderMonitor> renderProvider;
    public ValueProvider<Set<ListenerBinding<SessionStateListener>>> listenerSetProvider;
    public ValueProvider<WebBridge> bridgeProvider;
    public ValueProvider<View> webViewProvider;
    public ValueProvider<BundleMonitor> bundleProvider;
    public ValueProvider<ListenerBinding<SessionStateListener>> reporterProvider;
    public ValueProvider<Set<ListenerBinding<SessionStateListener>>> reporterSetProvider;
    public ValueProvider<AdLogger> loggerProvider;
    public ValueProvider<ListenerBinding<ActivityListener>> activityProvider;
    public ValueProvider<Set<ListenerBinding<ActivityListener>>> activitySetProvider;
    public ValueProvider<ClientConfig> clientConfigProvider;
    public ValueProvider<TaskMonitor> taskProvider;
    public ValueProvider<ListenerBinding<TaskListener>> taskWrapperProvider;
    public ValueProvider<Set<ListenerBinding<TaskListener>>> taskSetProvider;
    public ValueProvider<TaskQueue> taskQueueProvider;
    public ValueProvider<ListenerBinding<SignalListener>> signalProvider;
    public ValueProvider<ListenerBinding<SignalListener>> timerProvider;
    public ValueProvider<RequestMonitor> requestProvider;
    public ValueProvider<ListenerBinding<SignalListener>> clickProvider;
    public ValueProvider<ListenerBinding<SignalListener>> touchProvider;
    public ValueProvider<Set<ListenerBinding<SignalListener>>> touchSetProvider;
    public ValueProvider<AdReporter> reportProvider;
    public ValueProvider<EventDispatcher> dispatcherProvider;
    public ValueProvider<ListenerBinding<CallbackListener>> callbackProvider;
    public ValueProvider<Set<ListenerBinding<CallbackListener>>> callbackSetProvider;
    public ValueProvider<ListenerBinding<CallbackListener>> pingbackProvider;
    public ValueProvider<Set<ListenerBinding<CallbackListener>>> pingbackSetProvider;
    public ValueProvider<CookieStore> cookieProvider;
    public ValueProvider<Set<ListenerBinding<TagListener>>> tagSetProvider;
    public ValueProvider<ScriptRunner> scriptProvider;
    public ValueProvider<ListenerBinding<AssetListener>> assetProvider;
    public ValueProvider<Set<ListenerBinding<AssetListener>>> assetSetProvider;
    public ValueProvider<AssetLoader> assetLoaderProvider;
    public ValueProvider<Set<ListenerBinding<PixelListener>>> pixelSetProvider;
    public ValueProvider<PixelTracker> pixelProvider;
    public ValueProvider<ListenerBinding<PreferenceListener>> preferenceProvider;
    public ValueProvider<Set<ListenerBinding<PreferenceListener>>> preferenceSetProvider;
    public ValueProvider<PreferenceStore> storeProvider;
    public ValueProvider<TaskExecutor> executorProvider;
    public ValueProvider<Set<ListenerBinding<HookListener>>> executorSetProvider;
    public ValueProvider<Set<ListenerBinding<HookListener>>> hookSetProvider;
    public ValueProvider<HookRegistry> hookProvider;
    public ValueProvider<AuthMonitor> authProvider;
    public ValueProvider<MetricsCollector> metricsProvider;
    public ValueProvider<ListenerBinding<DebugListener>> debugSetProvider;
    public ValueProvider<Set<ListenerBinding<DebugListener>>> pageSetProvider;
    public ValueProvider<Set<ListenerBinding<MonitorListener>>> monitorSetProvider;
    public ValueProvider<Set<ListenerBinding<MonitorListener>>> combinedMonitorSetProvider;
    /**
     * Holds the PageTracker built from pageSetProvider; pageTracker() returns it and the resolver
     * factory takes it.
     */
    public ValueProvider<PageTracker> sessionTracker;
    /**
     * Holds the MonitorRegistry made by AppDependencyModule_SessionTrackerFactory from the merged
     * monitor listener set; only the mediator takes it.
     */
    public ValueProvider<MonitorRegistry> interceptorProvider;
    /**
     * Holds the CacheManager made by IntegrationModule_InterceptorFactory; dispatchProvider and
     * the mediator both take it.
     */
    public ValueProvider<CacheManager> cacheManagerProvider;
    /**
     * Holds the ContextBinding made by SystemModule_CacheManagerFactory from presenterFactory, the
     * app context and cacheManagerProvider.
     */
    public ValueProvider<ContextBinding> dispatchProvider;
    public ValueProvider<ListenerBinding<PageListener>> pageListenerProvider;
    public ValueProvider<Set<ListenerBinding<PageListener>>> pageListenerSetProvider;
    public ValueProvider<CookieController> cookieManagerProvider;
    public ValueProvider<AdMediator> mediatorProvider;
    public ValueProvider<AdResolver> resolverProvider;

    /**
     * Fields are assigned in dependency order: each factory receives the provider objects held at
     * that moment, so moving a line above the assignment of a field it reads would hand that
     * factory null instead of a provider.
     */
    public AdComponentImpl(AppComponent appComponent, AdRequestModule moduleInstance, AdModule dependencyContainer, ComponentSeed seed) {
        this.eventRouter = new EventRouterModule();
        this.stateHolder = new StateHolderModule();
        this.appComponent = appComponent;
        this.moduleInstance = moduleInstance;
        this.dependencyContainer = dependencyContainer;
        this.presenterFactory = new PresenterModule();
        this.bridgeHolder = new BridgeModule();
        // Assigned first among the providers because the next several factories read it.
        this.viewModelProvider = new AdViewModelModule_ViewModelFactory(moduleInstance);
        this.clientProvider = CachedProvider.of(new MainClientModule_ClientFactory(appComponent.contextProvider, this.viewModelProvider, appComponent.shared.deviceInfoProvider));
        this.pingProvider = CachedProvider.of(new LifecycleMonitorModule_PingFactory(this.eventRouter, this.clientProvider));
        this.storageProvider = CachedProvider.of(new AppDependencyModule_StorageFactory(appComponent.shared.storageSourceProvider));
        this.jsonProvider = CachedProvider.of(new SharedPreferencesModule_JsonFactory(this.viewModelProvider
            ));
        this.configProvider = CachedProvider.of(new SharedPreferencesModule_ConfigFactory(this.viewModelProvider, appComponent.shared.settingsProvider, this.jsonProvider, TimeSourceHolder.instance));
        this.networkProvider = CachedProvider.of(new AppDependencyModule_NetworkFactory(appComponent.appContextProvider, this.configProvider));
        // Takes MainExecutorHolder.instance where most factories below take
        // BackgroundExecutorHolder.instance.
        this.sessionProvider = CachedProvider.of(new SharedPreferencesModule_SessionFactory(this.configProvider, this.storageProvider, (ValueProvider) MainExecutorHolder.instance));
        // loaderProvider is reused by four set factories, listenersProvider, fetchProvider,
        // callbackSetProvider and monitorSetProvider, each built from the same trio of loader,
        // BackgroundExecutorHolder.instance and jsonProvider.
        this.loaderProvider = CachedProvider.of(SharedPreferencesModule_LoaderFactory.create(this.storageProvider, this.networkProvider, appComponent.shared.clockProvider, this.sessionProvider, appComponent.shared.uiExecutorProvider));
        this.listenersProvider = CachedProvider.of(new SharedPreferencesModule_ListenersFactory(this.loaderProvider, (ValueProvider) BackgroundExecutorHolder.instance, this.jsonProvider));
        // consentProvider feeds both connectionProvider and requestProvider; newRenderer instead
        // reads consentState straight from the module.
        this.consentProvider = ConsentStateFactory.create(dependencyContainer);
        this.connectionProvider = new ConnectionStateFactory(this.consentProvider);
        this.lifecycleProvider = new LifecycleMonitorModule_LifecycleFactory(this.stateHolder, this.connectionProvider);
        // The builder arguments equal the individual and collection providers added next: here
        // pingProvider and lifecycleProvider make 2, and the two app-level sets plus
        // listenersProvider make 3, so keep both counts in step when adding a source.
        ProviderSetBuilder pingListeners = ProviderSets.builder(2, 3);
        pingListeners.collectionProviders.add(appComponent.pingListenerSetProvider);
        pingListeners.collectionProviders.add(appComponent.extraPingListenerSetProvider);
        pingListeners.individualProviders.add(this.pingProvider);
        pingListeners.collectionProviders.add(this.listenersProvider);
        pingListeners.individualProviders.add(this.lifecycleProvider);
        this.eventListenersProvider = pingListeners.build();
        // The merged ping set has one consumer, the scheduler, which newRenderer, scheduler(),
        // executorProvider and the mediator all reach through this provider.
        this.schedulerProvider = CachedProvider.of(new AppConfigModule_SchedulerFactory(this.eventListenersProvider));
        // A bare factory; newRenderer bypasses it and calls AdViewModelModule_ClockFactory.clock
        // directly.
        this.clockProvider = new AdViewModelModule_ClockFactory(moduleInstance);
        this.viewProvider = AdViewFactory.create(dependencyContainer);
        // adLoaderProvider backs four listener bindings on the background executor:
        // sessionStateProvider, cacheProvider, activityProvider and timerProvider, which land in
        // the session-state, banner, activity and signal sets.
        this.adLoaderProvider = CachedProvider.of(LoadModule_AdLoaderFactory.create(appComponent.appContextProvider, this.clockProvider, this.viewModelProvider, AppComponent.viewModelProviderOf(appComponent), this.viewProvider, appComponent.shared.infoProvider));
        this.sessionStateProvider = new AdViewModelModule_LeaveApplicationFactory(this.adLoaderProvider, (ValueProvider) BackgroundExecutorHolder.instance);
        // frameworkProvider likewise backs bannerProvider, assetProvider and preferenceProvider.
        this.frameworkProvider = CachedProvider.of(AppDependencyModule_FrameworkFactory.create(appComponent.appContextProvider, appComponent.shared.frameworkOptionsProvider, appComponent.shared.frameworkStateProvider, this.clockProvider, this.viewModelProvider));
        this.bannerProvider = CachedProvider.of(new AdViewModelModule_QuerySelectorFactory(this.frameworkProvider, (ValueProvider) BackgroundExecutorHolder.instance));
        // A set with no component-local source: one app-level collection (counts 0 and 1) feeding
        // pageProvider.
        ProviderSetBuilder trackerListeners = ProviderSets.builder(0, 1);
        trackerListeners.collectionProviders.add(appComponent.trackerListenerSetProvider);
        this.adTrackerSetProvider = trackerListeners.build();
        this.pageProvider = CachedProvider.of(new AdViewModelModule_UrlFactory(this.adTrackerSetProvider, this.viewModelProvider
            ));
        this.debugProvider = new AdViewModelModule_DebugInfoFactory(this.pageProvider, (ValueProvider) BackgroundExecutorHolder.instance);
        this.cacheProvider = new AdViewModelModule_ViewIndexFactory(this.adLoaderProvider, (ValueProvider) BackgroundExecutorHolder.instance);
        this.fetchProvider = CachedProvider.of(new AdViewModelModule_DeviceUuidFactory(this.loaderProvider, (ValueProvider) BackgroundExecutorHolder.instance, this.jsonProvider));
        // Counts 5 and 3: two app-level bindings plus bannerProvider, debugProvider and
        // cacheProvider, then two app-level sets plus fetchProvider.
        ProviderSetBuilder bannerListeners = ProviderSets.builder(5, 3);
        bannerListeners.individualProviders.add(appComponent.bannerListenerProvider);
        bannerListeners.individualProviders.add(appComponent.extraBannerListenerProvider);
        bannerListeners.collectionProviders.add(appComponent.bannerListenerSetProvider);
        bannerListeners.collectionProviders.add(appComponent.extraBannerListenerSetProvider);
        bannerListeners.individualProviders.add(this.bannerProvider);
        bannerListeners.individualProviders.add(this.debugProvider);
        bannerListeners.individualProviders.add(this.cacheProvider);
        bannerListeners.collectionProviders.add(this.fetchProvider);
        this.eventsSetProvider = bannerListeners.build();
        // Chain from here: the banner set goes to viewabilityProvider, then renderProvider, then
        // listenerSetProvider, which joins the session-state set and so reaches loggerProvider.
        this.viewabilityProvider = CachedProvider.of(new AdViewModelModule_ViewabilityFactory(this.eventsSetProvider));
        this.renderProvider = CachedProvider.of(RenderModule_RenderFactory.create(this.viewabilityProvider, this.viewModelProvider));
        this.listenerSetProvider = RenderListenerSetFactory.create(dependencyContainer, this.renderProvider);
        this.bridgeProvider = WebBridgeFactory.create(dependencyContainer, appComponent.appContextProvider, AppComponent.selectionControllerProviderOf(appComponent));
        this.webViewProvider = AdWebViewFactory.create(dependencyContainer);
        // bundleProvider is used twice: reporterProvider wraps it with the background executor
        // here, and newRenderer binds it on its own to SharedExecutors.defaultExecutor.
        this.bundleProvider = CachedProvider.of(NetworkModule_BundleFactory.create(this.bridgeProvider, appComponent.appContextProvider, appComponent.shared.bundleSourceProvider, this.webViewProvider, ContextSourceHolder.instance));
        this.reporterProvider = BundleListenerFactory.create(dependencyContainer, this.bundleProvider, (ValueProvider) BackgroundExecutorHolder.instance);
        // Four bindings (two app-level, sessionStateProvider and reporterProvider) and three
        // collections, including listenerSetProvider from the render chain above.
        ProviderSetBuilder sessionStateListeners = ProviderSets.builder(4, 3);
        sessionStateListeners.individualProviders.add(appComponent.sessionStateListenerProvider);
        sessionStateListeners.collectionProviders.add(appComponent.sessionStateListenerSetProvider);
        sessionStateListeners.collectionProviders.add(appComponent.extraSessionStateListenerSetProvider);
        sessionStateListeners.individualProviders.add(appComponent.extraSessionStateListenerProvider);
        sessionStateListeners.individualProviders.add(this.sessionStateProvider);
        sessionStateListeners.collectionProviders.add(this.listenerSetProvider);
        sessionStateListeners.individualProviders.add(this.reporterProvider);
        this.reporterSetProvider = sessionStateListeners.build();
        // loggerProvider is reused by dispatcherProvider, metricsProvider, the mediator, the
        // resolver and both helper methods.
        this.loggerProvider = CachedProvider.of(new AppDependencyModule_LoggerFactory(this.reporterSetProvider));
        this.activityProvider = new AdViewModelModule_ActivityFactory(this.adLoaderProvider, (ValueProvider) BackgroundExecutorHolder.instance);
        // Three bindings, two app-level plus activityProvider, and two app-level collections,
        // consumed by clientConfigProvider.
        ProviderSetBuilder activityListeners = ProviderSets.builder(3, 2);
        activityListeners.individualProviders.add(appComponent.activityListenerProvider);
        activityListeners.individualProviders.add(appComponent.extraActivityListenerProvider);
        activityListeners.collectionProviders.add(appComponent.activityListenerSetProvider);
        activityListeners.collectionProviders.add(appComponent.extraActivityListenerSetProvider);
        activityListeners.individualProviders.add(this.activityProvider);
        this.activitySetProvider = activityListeners.build();
        // clientConfigProvider goes to the mediator, the resolver and both helpers, and is exposed
        // by clientConfig().
        this.clientConfigProvider = CachedProvider.of(new ClientConfigImpl_Factory(this.activitySetProvider));
        this.taskProvider = CachedProvider.of(new NetworkModule_TaskFactory(this.viewModelProvider, AppComponent.viewModelProviderOf(appComponent)));
        this.taskWrapperProvider = new AdViewModelModule_CrashFactory(this.taskProvider, (ValueProvider) BackgroundExecutorHolder.instance);
        // One app-level collection plus the crash-factory binding over taskProvider, consumed by
        // taskQueueProvider.
        ProviderSetBuilder taskListeners = ProviderSets.builder(1, 1);
        taskListeners.collectionProviders.add(appComponent.taskListenerSetProvider);
        taskListeners.individualProviders.add(this.taskWrapperProvider);
        this.taskSetProvider = taskListeners.build();
        this.taskQueueProvider = CachedProvider.of(new AppDependencyModule_TaskQueueFactory(this.taskSetProvider));
        this.signalProvider = CachedProvider.of(new SignalModule_SignalFactory(this.eventRouter, this.clientProvider));
        this.timerProvider = new AdViewModelModule_SelectedFactory(this.adLoaderProvider, (ValueProvider) BackgroundExecutorHolder.instance);
        // requestProvider backs both clickProvider and pingbackProvider, putting one monitor in
        // the signal set and the callback set.
        this.requestProvider = CachedProvider.of(NetworkModule_RequestFactory.create(appComponent.appContextProvider, this.consentProvider, this.viewModelProvider, appComponent.shared.settingsProvider, ContextSourceHolder.instance));
        this.clickProvider = ClickListenerFactory.create(dependencyContainer, this.requestProvider);
        this.touchProvider = TouchListenerFactory.create(dependencyContainer, appComponent.contextProvider, appComponent.shared.settingsProvider, this.viewModelProvider, AppComponent.selectionControllerProviderOf(appComponent));
        // The largest set: 8 individual bindings (four app-level plus signal, timer, click and
        // touch) and 3 app-level collections, consumed by reportProvider.
        ProviderSetBuilder signalListeners = ProviderSets.builder(8, 3);
        signalListeners.individualProviders.add(appComponent.signalListenerProvider);
        signalListeners.individualProviders.add(appComponent.secondSignalListenerProvider);
        signalListeners.individualProviders.add(appComponent.thirdSignalListenerProvider);
        signalListeners.collectionProviders.add(appComponent.signalListenerSetProvider);
        signalListeners.collectionProviders.add(appComponent.secondSignalListenerSetProvider);
        signalListeners.collectionProviders.add(appComponent.thirdSignalListenerSetProvider);
        signalListeners.individualProviders.add(appComponent.fourthSignalListenerProvider);
        signalListeners.individualProviders.add(this.signalProvider);
        signalListeners.individualProviders.add(this.timerProvider);
        signalListeners.individualProviders.add(this.clickProvider);
        signalListeners.individualProviders.add(this.touchProvider);
        this.touchSetProvider = signalListeners.build();
        // reportProvider consumes the signal set and is also pulled directly by newRenderer, the
        // resolver and both helpers.
        this.reportProvider = CachedProvider.of(new ReportModule_ReportFactory(this.touchSetProvider));
        this.dispatcherProvider = CachedProvider.of(new SystemModule_DispatcherFactory(this.loggerProvider));
        this.callbackProvider = new CallbackListenerFactory(this.eventRouter, this.dispatcherProvider);
        this.callbackSetProvider = CachedProvider.of(CallbackSetFactory.create(this.loaderProvider, (ValueProvider) BackgroundExecutorHolder.instance, this.jsonProvider));
        this.pingbackProvider = PingbackListenerFactory.create(dependencyContainer, this.requestProvider);
        // Collections are the app-level set and callbackSetProvider; bindings are
        // callbackProvider, which pairs eventRouter with dispatcherProvider, and pingbackProvider.
        ProviderSetBuilder callbackListeners = ProviderSets.builder(2, 2);
        callbackListeners.collectionProviders.add(appComponent.callbackListenerSetProvider);
        callbackListeners.individualProviders.add(this.callbackProvider);
        callbackListeners.collectionProviders.add(this.callbackSetProvider);
        callbackListeners.individualProviders.add(this.pingbackProvider);
        this.pingbackSetProvider = callbackListeners.build();
        // cookieProvider is read by authProvider, the mediator, the resolver factory and the two
        // helper methods.
        this.cookieProvider = CachedProvider.of(new PartnerModule_CookieFactory(this.pingbackSetProvider));
        ProviderSetBuilder tagListeners = ProviderSets.builder(0, 1);
        tagListeners.collectionProviders.add(appComponent.tagListenerSetProvider);
        this.tagSetProvider = tagListeners.build();
        // scriptProvider is built from app-level tag listeners only.
        this.scriptProvider = CachedProvider.of(new LoaderModule_ScriptFactory(this.tagSetProvider));
        this.assetProvider = CachedProvider.of(new AdViewModelModule_FetchFactory(this.frameworkProvider, (ValueProvider) BackgroundExecutorHolder.instance));
        // Counts 1 and 0: a single local binding and no collection; the preference and debug sets
        // below follow the same form.
        ProviderSetBuilder assetListeners = ProviderSets.builder(1, 0);
        assetListeners.individualProviders.add(this.assetProvider);
        this.assetSetProvider = assetListeners.build();
        this.assetLoaderProvider = CachedProvider.of(new LoaderModule_AssetLoaderFactory(this.assetSetProvider));
        ProviderSetBuilder pixelListeners = ProviderSets.builder(0, 1);
        pixelListeners.collectionProviders.add(appComponent.pixelListenerSetProvider);
        this.pixelSetProvider = pixelListeners.build();
        // pixelProvider is not wrapped in CachedProvider, unlike storeProvider, which consumes it
        // together with the preference set.
        this.pixelProvider = new PartnerModule_PixelFactory(this.pixelSetProvider);
        this.preferenceProvider = CachedProvider.of(new AdViewModelModule_QueriesFactory(this.frameworkProvider, (ValueProvider) BackgroundExecutorHolder.instance));
        ProviderSetBuilder preferenceListeners = ProviderSets.builder(1, 0);
        preferenceListeners.individualProviders.add(this.preferenceProvider);
        this.preferenceSetProvider = preferenceListeners.build();
        this.storeProvider = CachedProvider.of(new PartnerModule_StoreFactory(this.pixelProvider, this.preferenceSetProvider, (ValueProvider) BackgroundExecutorHolder.instance));
        // Executor chain: the scheduler goes to executorProvider, then its listener set, then
        // hookSetProvider, then hookProvider, which authProvider combines with cookieProvider.
        this.executorProvider = CachedProvider.of(AppDependencyModule_ExecutorFactory.create(this.schedulerProvider));
        this.executorSetProvider = ExecutorListenerSetFactory.create(this.executorProvider);
        ProviderSetBuilder hookListeners = ProviderSets.builder(0, 1);
        hookListeners.collectionProviders.add(this.executorSetProvider);
        this.hookSetProvider = hookListeners.build();
        this.hookProvider = CachedProvider.of(CiaoModule_HookFactory.create(this.hookSetProvider));
        this.authProvider = CachedProvider.of(AuthMonitorFactory.create(this.cookieProvider, this.hookProvider));
        // metricsProvider is reached only through debugSetProvider, whose one-element set builds
        // sessionTracker.
        this.metricsProvider = CachedProvider.of(new AppDependencyModule_MetricsFactory(this.loggerProvider, this.viewModelProvider));
        this.debugSetProvider = new DebugListenerFactory(dependencyContainer, this.metricsProvider);
        ProviderSetBuilder debugListeners = ProviderSets.builder(1, 0);
        debugListeners.individualProviders.add(this.debugSetProvider);
        this.pageSetProvider = debugListeners.build();
        this.sessionTracker = CachedProvider.of(new ReportModule_PageListenerFactory(this.pageSetProvider));
        this.monitorSetProvider = CachedProvider.of(new PartnerModule_MonitorFactory(this.loaderProvider, (ValueProvider) BackgroundExecutorHolder.instance, this.jsonProvider
            ));
        // Counts 0 and 2: the app-level monitor set and the loader-backed monitorSetProvider.
        ProviderSetBuilder monitorListeners = ProviderSets.builder(0, 2);
        monitorListeners.collectionProviders.add(appComponent.monitorListenerSetProvider);
        monitorListeners.collectionProviders.add(this.monitorSetProvider);
        this.combinedMonitorSetProvider = monitorListeners.build();
        this.interceptorProvider = CachedProvider.of(new AppDependencyModule_SessionTrackerFactory(appComponent.contextProvider, this.combinedMonitorSetProvider, this.viewModelProvider));
        // Consumed by dispatchProvider on the next line and by the mediator.
        this.cacheManagerProvider = CachedProvider.of(IntegrationModule_InterceptorFactory.create(this.bridgeHolder, appComponent.contextProvider, appComponent.shared.settingsProvider, this.viewModelProvider, appComponent.shared.interceptorSourceProvider));
        this.dispatchProvider = CachedProvider.of(new SystemModule_CacheManagerFactory(this.presenterFactory, appComponent.contextProvider, this.cacheManagerProvider));
        // Bound to the shared clock and merged with the app-level page listeners into the set
        // behind cookieManagerProvider.
        this.pageListenerProvider = PageListenerFactory.create(dependencyContainer, appComponent.shared.clockProvider);
        ProviderSetBuilder pageListeners = ProviderSets.builder(1, 1);
        pageListeners.collectionProviders.add(appComponent.pageListenerSetProvider);
        pageListeners.individualProviders.add(this.pageListenerProvider);
        this.pageListenerSetProvider = pageListeners.build();
        this.cookieManagerProvider = CachedProvider.of(new AppDependencyModule_CookieManagerFactory(this.pageListenerSetProvider));
        // The mediator factory receives thirteen provider objects rather than resolved values.
        this.mediatorProvider = CachedProvider.of(AppDependencyModule_MediatorFactory.create(this.clientConfigProvider, this.loggerProvider, AppComponent.cookieJarProviderOf(appComponent), this.cookieProvider, appComponent.appStateProvider, appComponent.shared.clockProvider, this.interceptorProvider, this.loaderProvider, this.dispatchProvider, this.schedulerProvider, this.cacheManagerProvider, appComponent.shared.infoProvider, this.cookieManagerProvider));
        // Same services as the helper methods below plus sessionTracker, but in a different
        // argument order: storeProvider comes before appStateProvider here.
        this.resolverProvider = CachedProvider.of(new ResolverModule_ResolverFactory(this.clientConfigProvider, this.viewabilityProvider, this.loggerProvider, this.reportProvider, this.storeProvider, appComponent.appStateProvider, this.scriptProvider, this.cookieProvider, this.sessionTracker, this.assetLoaderProvider));
    }

    @Override
    public ResolverModule_SignalsHelper newSignalsHelper() {
        // Resolves nine services at call time and passes values, not providers; builder() passes
        // the identical list in the identical order, so change both together.
        return new ResolverModule_SignalsHelper(this.clientConfigProvider.get(), this.viewabilityProvider.get(), this.loggerProvider.get(), this.reportProvider.get(), this.appComponent.appStateProvider.get(), this.cookieProvider.get(), this.scriptProvider.get(), this.assetLoaderProvider.get(), this.storeProvider.get());
    }

    @Override
    public ResolverModule_HelperBuilder builder() {
        return new ResolverModule_HelperBuilder(this.clientConfigProvider.get(), this.viewabilityProvider.get(), this.loggerProvider.get(), this.reportProvider.get(), this.appComponent.appStateProvider.get(), this.cookieProvider.get(), this.scriptProvider.get(), this.assetLoaderProvider.get(), this.storeProvider.get());
    }

    /**
     * Assembles the renderer by hand: clock, view model and view id come straight from
     * moduleInstance, while scheduler, reporter, store, dispatcher and app state come from
     * providers.
     */
    @Override
    public AdRenderer newRenderer() {
        AdClock clock = AdViewModelModule_ClockFactory.clock(this.moduleInstance);
        // The view model is fetched three times (here, for identity and for the renderer); each
        // call goes back to moduleInstance.
        AdViewModel viewModel = AdViewModelModule_ViewModelFactory.viewModel(this.moduleInstance);
        AdScheduler scheduler = this.schedulerProvider.get();
        AdReporter reporter = this.reportProvider.get();
        BackgroundRunner backgroundRunner = this.appComponent.services.backgroundRunner;
        AdViewModel identityViewModel = AdViewModelModule_ViewModelFactory.viewModel(this.moduleInstance);
        String viewId = AdViewModelModule_View_Factory.view(this.moduleInstance);
        // AdIdentity pairs a view model with the view id from the same module.
        AdIdentity identity = new AdIdentity(identityViewModel, viewId);
        RenderContext renderContext = new RenderContext(clock, viewModel, scheduler, reporter, backgroundRunner, identity);
        // The app context comes from appComponent, not from this component's modules.
        Context context = this.appComponent.contextProvider.get();
        BaseAdModule module = this.dependencyContainer;
        // consentState is taken as is, while requestParams gets the null check below.
        ConsentState consentState = module.consentState;
        RequestParams requestParams = module.requestParams;
        NullChecks.checkNotNull(requestParams, "Cannot return null from a non-@Nullable @Provides method");
        // The listener group holds this one binding only, run on SharedExecutors.defaultExecutor
        // rather than the background executor used by reporterProvider.
        BundleMonitor bundleMonitor = this.bundleProvider.get();
        ListenerExecutor executor = SharedExecutors.defaultExecutor;
        ListenerBinding binding = new ListenerBinding<>(bundleMonitor, executor);
        NullChecks.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        ListenerSet listeners = ListenerSet.of(binding);
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        // store, adStateStore and dispatcher are resolved now, so the renderer holds instances
        // rather than providers.
        PreferenceStore store = this.storeProvider.get();
        AdStateStore adStateStore = this.appComponent.adStateStoreProvider.get();
        EventDispatcher dispatcher = this.dispatcherProvider.get();
        AdViewModel rendererViewModel = AdViewModelModule_ViewModelFactory.viewModel(this.moduleInstance);
        AppExecutor appExecutor = this.appComponent.shared.appExecutorProvider.get();
        return new AdRenderer(renderContext, context, consentState, requestParams, listenerGroup, store, adStateStore, dispatcher, rendererViewModel, appExecutor);
    }

    @Override
    public AdScheduler scheduler() {
        // Same provider that newRenderer, executorProvider and the mediator use.
        return this.schedulerProvider.get();
    }

    @Override
    public ClientConfig clientConfig() {
        // Resolves the ClientConfig built from the merged activity listener set.
        return this.clientConfigProvider.get();
    }

    @Override
    public ViewabilityTracker viewabilityTracker() {
        // Resolves the ViewabilityTracker built from the merged banner listener set.
        return this.viewabilityProvider.get();
    }

    @Override
    public AdMediator mediator() {
        // Resolves the mediator; this is the only public method that reaches mediatorProvider.
        return this.mediatorProvider.get();
    }

    @Override
    public PageTracker pageTracker() {
        // Resolves the PageTracker built from the one-element debug listener set.
        return this.sessionTracker.get();
    }
}
