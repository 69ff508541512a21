// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class ListenerBinding<T> {
    public ListenerBinding(T listener, ListenerExecutor executor) {
    }
}
