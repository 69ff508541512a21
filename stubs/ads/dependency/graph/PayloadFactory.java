// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import org.json.JSONObject;

public class PayloadFactory implements InstanceProvider<Payload> {
    public PayloadFactory(InstanceProvider<AdResponse> clientProvider, InstanceProvider<SdkInfo> sdkInfoProvider, InstanceProvider<JSONObject> responseJsonProvider, InstanceProvider<Object> payloadOptionsFactoryHolder) {
    }
}
