// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class AppDependencyModule_NetworkFactory implements ValueProvider<NetworkClient> {
    public AppDependencyModule_NetworkFactory(ValueProvider<Context> appContextProvider, ValueProvider<AdConfig> configProvider) {
    }
}
