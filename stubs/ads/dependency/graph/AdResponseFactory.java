// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdResponseFactory implements InstanceProvider<AdResponse> {
    public AdResponseFactory(AdRequestModule sourceTracker) {
    }
}
