// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

import java.util.Set;

public class AppDependencyModule_SessionTrackerFactory implements ValueProvider<MonitorRegistry> {
    public AppDependencyModule_SessionTrackerFactory(ValueProvider<Context> contextProvider, ValueProvider<Set<ListenerBinding<MonitorListener>>> combinedMonitorSetProvider, ValueProvider<AdViewModel> viewModelProvider) {
    }
}
