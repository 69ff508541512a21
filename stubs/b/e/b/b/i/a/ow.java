// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import org.json.JSONObject;

public class ow implements aw1<JSONObject> {
    public ow(aw1<v71> g) {
    }
}
