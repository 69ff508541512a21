// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class ReportModule_PageListenerFactory implements ValueProvider<PageTracker> {
    public ReportModule_PageListenerFactory(ValueProvider<Set<ListenerBinding<DebugListener>>> pageSetProvider) {
    }
}
