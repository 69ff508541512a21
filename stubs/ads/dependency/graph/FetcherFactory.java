// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class FetcherFactory implements InstanceProvider<Fetcher> {
    public FetcherFactory(InstanceProvider<StatsEmitter> statsProvider) {
    }
}
