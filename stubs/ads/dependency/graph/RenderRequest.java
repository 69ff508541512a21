// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class RenderRequest {
    public RenderRequest(CustomRenderEvents events, String label, String key) {
    }
}
