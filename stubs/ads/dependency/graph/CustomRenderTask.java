// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class CustomRenderTask {
    public CustomRenderTask(CustomRenderer renderer, RenderRequest renderRequest) {
    }
}
