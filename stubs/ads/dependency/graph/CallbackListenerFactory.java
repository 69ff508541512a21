// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import ads.sdk.client.core.api.internal.callback.CallbackListener;

public class CallbackListenerFactory implements ValueProvider<ListenerBinding<CallbackListener>> {
    public CallbackListenerFactory(EventRouterModule eventRouter, ValueProvider<EventDispatcher> dispatcherProvider) {
    }
}
