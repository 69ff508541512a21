// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;
import android.view.View;

public class NetworkModule_BundleFactory implements ValueProvider<BundleMonitor> {
    public static NetworkModule_BundleFactory create(ValueProvider<WebBridge> bridgeProvider, ValueProvider<Context> appContextProvider, ValueProvider<Object> bundleSourceProvider, ValueProvider<View> webViewProvider, ValueProvider<Object> contextSourceHolder) {
        return new NetworkModule_BundleFactory();
    }
}
