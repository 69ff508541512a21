// Stand-in for an ads SDK internal: the holder of a shared provider.
package ads.dependency.graph;

public enum TimeSourceHolder implements ValueProvider<Object> {
    instance
}
