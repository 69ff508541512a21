// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import org.json.JSONObject;

public class gw implements aw1<g62> {
    public gw(aw1<v71> g, aw1<Object> l, aw1<JSONObject> k, aw1<Object> hy) {
    }
}
