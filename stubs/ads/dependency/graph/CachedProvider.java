// Stand-in for an ads SDK internal: the caching provider wrapper, here handing back the provider it is given.
package ads.dependency.graph;

public class CachedProvider {
    public static <P extends InstanceProvider<?>> P of(P provider) {
        return provider;
    }
}
