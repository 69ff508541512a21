// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import ads.sdk.client.core.api.internal.callback.CallbackListener;

public class PartnerModule_CookieFactory implements ValueProvider<CookieStore> {
    public PartnerModule_CookieFactory(ValueProvider<Set<ListenerBinding<CallbackListener>>> pingbackSetProvider) {
    }
}
