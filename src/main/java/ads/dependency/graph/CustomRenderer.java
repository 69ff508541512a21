/*
 * Renders an ad through a custom render component. It builds a placeholder View and a component
 * for the request and response, gathers the component's emitters into a RenderRequest, and runs
 * that request as a task between two pipeline stage marks before returning the component's ad.
 * canRender gates this path on a listener and a render key being present.
 */
package ads.dependency.graph;

import android.content.Context;
import android.view.View;

import ads.common.util.FutureHelper;

public final class CustomRenderer implements RendererAdapter<CustomRenderedAd> {
    public final Context context;
    public final CustomRenderComponentFactory renderFactory;
    public final TaskPipeline executor;
    public final TaskExecutor scheduler;
    public final CustomRenderCallback listener;

    @Override
    public final PendingResult<CustomRenderedAd> renderView(AdRequestInfo request, AdResponse response) {
        Context context = this.context;
        View view = new View(context);
        ViewCallback callback = EmptyViewCallback.INSTANCE;
        // Only the first response entry is used, and an empty entries list makes get(0) throw
        // before any component is built.
        ResponseEntry entry = response.entries.get(0);
        CustomViewModule viewModule = new CustomViewModule(view, callback, entry);
        CustomRenderComponent component = this.renderFactory.create(new AdRequestModule(request, response, null), viewModule);
        // The cast requires the factory to return a CustomRenderComponentImpl, because its
        // providers are read directly to build the events below.
        CustomRenderComponentImpl componentImpl = (CustomRenderComponentImpl) component;
        DataStoreEmitter dataStore = componentImpl.dataStoreProvider.get();
        MetricsEmitter metrics = componentImpl.metricsProvider.get();
        HookEmitter hooks = componentImpl.hookProvider.get();
        StatusEmitter status = componentImpl.statusProvider.get();
        PayloadTracker payloadTracker = componentImpl.payloadTrackerProvider.get();
        CustomRenderEvents events = new CustomRenderEvents(dataStore, metrics, hooks, status, payloadTracker);
        RenderSpec spec = response.renderSpec;
        RenderRequest renderRequest = new RenderRequest(events, spec.label, spec.key);
        // The task runs on scheduler between the CUSTOM_RENDER_SYN and CUSTOM_RENDER_ACK marks.
        // component.getAd() is evaluated here, while the pipeline is being assembled and before
        // the task runs, and it is wrapped as an already-completed future.
        return this.executor.start(TaskStage.CUSTOM_RENDER_SYN).runOn(new CustomRenderTask(this, renderRequest), this.scheduler).mark(TaskStage.CUSTOM_RENDER_ACK).thenReturn(FutureHelper.immediate(component.getAd())).build();
    }

    public CustomRenderer(Context context, CustomRenderComponentFactory renderFactory, TaskPipeline executor, TaskExecutor scheduler, CustomRenderCallback listener) {
        this.context = context;
        this.renderFactory = renderFactory;
        this.executor = executor;
        this.scheduler = scheduler;
        this.listener = listener;
    }

    @Override
    public final boolean canRender(AdRequestInfo request, AdResponse response) {
        // True only when a listener was injected and the response carries a render spec with a
        // non-null key. For example, a spec whose key is null yields false.
        return (this.listener == null || response.renderSpec == null || response.renderSpec.key == null) ? false : true;
    }
}
