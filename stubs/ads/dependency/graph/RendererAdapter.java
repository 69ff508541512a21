// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public interface RendererAdapter<T> {
    PendingResult<T> renderView(AdRequestInfo request, AdResponse response);

    boolean canRender(AdRequestInfo request, AdResponse response);
}
