// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class ClientConfigImpl_Factory implements ValueProvider<ClientConfig> {
    public ClientConfigImpl_Factory(ValueProvider<Set<ListenerBinding<ActivityListener>>> activitySetProvider) {
    }
}
