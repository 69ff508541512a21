// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class AppDependencyModule_LoggerFactory implements ValueProvider<AdLogger> {
    public AppDependencyModule_LoggerFactory(ValueProvider<Set<ListenerBinding<SessionStateListener>>> reporterSetProvider) {
    }
}
