// Stand-in for an ads SDK internal: a provider; plain ones hand back null.
package ads.dependency.graph;

public interface InstanceProvider<T> {
    default T get() {
        return null;
    }
}
