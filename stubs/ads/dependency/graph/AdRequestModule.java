// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdRequestModule {
    public AdRequestModule(AdRequestInfo request, AdResponse response, Object value) {
    }
}
