// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class PageListenerFactory implements ValueProvider<ListenerBinding<PageListener>> {
    public static PageListenerFactory create(AdModule dependencyContainer, ValueProvider<Object> clockProvider) {
        return new PageListenerFactory();
    }
}
