// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class ListenerGroup {
    public ListenerGroup(ListenerSet listeners) {
    }
}
