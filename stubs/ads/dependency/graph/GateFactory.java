// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class GateFactory implements InstanceProvider<Object> {
    public GateFactory(InstanceProvider<Context> contextProvider, InstanceProvider<AdResponse> clientProvider, InstanceProvider<Object> platformServiceProvider) {
    }
}
