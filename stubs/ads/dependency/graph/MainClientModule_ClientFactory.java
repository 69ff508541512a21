// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class MainClientModule_ClientFactory implements ValueProvider<Object> {
    public MainClientModule_ClientFactory(ValueProvider<Context> contextProvider, ValueProvider<AdViewModel> viewModelProvider, ValueProvider<Object> deviceInfoProvider) {
    }
}
