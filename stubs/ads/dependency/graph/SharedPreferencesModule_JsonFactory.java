// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import org.json.JSONObject;

public class SharedPreferencesModule_JsonFactory implements ValueProvider<JSONObject> {
    public SharedPreferencesModule_JsonFactory(ValueProvider<AdViewModel> viewModelProvider) {
    }
}
