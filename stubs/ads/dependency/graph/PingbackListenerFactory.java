// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import ads.sdk.client.core.api.internal.callback.CallbackListener;

public class PingbackListenerFactory implements ValueProvider<ListenerBinding<CallbackListener>> {
    public static PingbackListenerFactory create(AdModule dependencyContainer, ValueProvider<RequestMonitor> requestProvider) {
        return new PingbackListenerFactory();
    }
}
