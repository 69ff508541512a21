/*
 * Keeps one static ValueHolder, created at class initialization and returned by getInstance().
 */
package ads.dependency.graph;

public final class InstanceHolder {
    public static final ValueHolder instance = new ValueHolder();

    public static ValueHolder getInstance() {
        return instance;
    }
}
