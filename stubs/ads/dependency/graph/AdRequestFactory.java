// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdRequestFactory implements InstanceProvider<AdRequestInfo> {
    public AdRequestFactory(AdRequestModule sourceTracker) {
    }
}
