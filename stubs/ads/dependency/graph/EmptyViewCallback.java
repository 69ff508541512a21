// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public enum EmptyViewCallback implements ViewCallback {
    INSTANCE
}
