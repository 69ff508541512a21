// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class ReportModule_ReportFactory implements ValueProvider<AdReporter> {
    public ReportModule_ReportFactory(ValueProvider<Set<ListenerBinding<SignalListener>>> touchSetProvider) {
    }
}
