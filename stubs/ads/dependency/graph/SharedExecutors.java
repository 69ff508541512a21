// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class SharedExecutors {
    public static ListenerExecutor defaultExecutor;
}
