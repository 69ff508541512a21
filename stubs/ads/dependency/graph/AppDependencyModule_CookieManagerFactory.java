// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class AppDependencyModule_CookieManagerFactory implements ValueProvider<CookieController> {
    public AppDependencyModule_CookieManagerFactory(ValueProvider<Set<ListenerBinding<PageListener>>> pageListenerSetProvider) {
    }
}
