// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class PayloadContextFactory implements InstanceProvider<PayloadContext> {
    public PayloadContextFactory(InstanceProvider<Context> baseContextProvider, InstanceProvider<Payload> payloadProvider) {
    }
}
