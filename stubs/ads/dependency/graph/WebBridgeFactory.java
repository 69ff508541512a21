// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class WebBridgeFactory implements ValueProvider<WebBridge> {
    /**
     * Module and providers are ignored.
     */
    public static WebBridgeFactory create(AdModule dependencyContainer, ValueProvider<Context> appContextProvider, ValueProvider<Object> selectionControllerProvider) {
        return new WebBridgeFactory();
    }
}
