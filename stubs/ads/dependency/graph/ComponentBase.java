// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public abstract class ComponentBase {
    public abstract ResolverModule_SignalsHelper newSignalsHelper();

    public abstract ResolverModule_HelperBuilder builder();

    public abstract AdRenderer newRenderer();

    public abstract AdScheduler scheduler();

    public abstract ClientConfig clientConfig();

    public abstract ViewabilityTracker viewabilityTracker();

    public abstract AdMediator mediator();

    public abstract PageTracker pageTracker();
}
