// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class ExporterFactory implements InstanceProvider<Exporter> {
    public ExporterFactory(InstanceProvider<Set<ListenerPair<ExportListener>>> exportListenersProvider) {
    }
}
