// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class RenderListenerSetFactory implements ValueProvider<Set<ListenerBinding<SessionStateListener>>> {
    public static RenderListenerSetFactory create(AdModule dependencyContainer, ValueProvider<RenderMonitor> renderProvider) {
        return new RenderListenerSetFactory();
    }
}
