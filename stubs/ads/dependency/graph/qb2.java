// Stand-in for an ads SDK internal: the client registry whose b_4 makes loader builders.
package ads.dependency.graph;

import android.content.Context;

public class qb2 {
    public static final qb2 j = new qb2();
    public final qb2 b_4 = this;

    public xb2 a(Context context, String adUnitId, q9 adapterCreator) {
        return new xb2();
    }
}
