// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class RenderModule_RenderFactory implements ValueProvider<RenderMonitor> {
    public static RenderModule_RenderFactory create(ValueProvider<ViewabilityTracker> viewabilityProvider, ValueProvider<AdViewModel> viewModelProvider) {
        return new RenderModule_RenderFactory();
    }
}
