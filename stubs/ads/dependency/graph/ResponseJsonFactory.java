// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import org.json.JSONObject;

public class ResponseJsonFactory implements InstanceProvider<JSONObject> {
    public ResponseJsonFactory(InstanceProvider<AdResponse> clientProvider) {
    }
}
