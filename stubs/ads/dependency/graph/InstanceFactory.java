// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
