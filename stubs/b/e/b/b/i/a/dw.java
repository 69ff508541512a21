// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.Set;

import org.json.JSONObject;

import b.e.b.b.a.t.a.o;

public class dw implements aw1<Set<m70<b30>>> {
    public dw(aw1<aw> o, aw1<?> ab1, aw1<JSONObject> k) {
    }
}
