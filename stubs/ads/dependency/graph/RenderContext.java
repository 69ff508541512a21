// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class RenderContext {
    public RenderContext(AdClock clock, AdViewModel viewModel, AdScheduler scheduler, AdReporter reporter, BackgroundRunner backgroundRunner, AdIdentity identity) {
    }
}
