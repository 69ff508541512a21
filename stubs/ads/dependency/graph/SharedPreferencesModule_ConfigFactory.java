// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import org.json.JSONObject;

public class SharedPreferencesModule_ConfigFactory implements ValueProvider<AdConfig> {
    /**
     * All four providers are dropped.
     */
    public SharedPreferencesModule_ConfigFactory(ValueProvider<AdViewModel> viewModelProvider, ValueProvider<Object> settingsProvider, ValueProvider<JSONObject> jsonProvider, ValueProvider<Object> timeSourceHolder) {
    }
}
