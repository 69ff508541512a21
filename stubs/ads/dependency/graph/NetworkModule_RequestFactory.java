// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class NetworkModule_RequestFactory implements ValueProvider<RequestMonitor> {
    public static NetworkModule_RequestFactory create(ValueProvider<Context> appContextProvider, ValueProvider<ConsentState> consentProvider, ValueProvider<AdViewModel> viewModelProvider, ValueProvider<Object> settingsProvider, ValueProvider<Object> contextSourceHolder) {
        return new NetworkModule_RequestFactory();
    }
}
