// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import android.view.View;

import java.util.Set;

public class kx {
    public bz a;
    public View b;
    public u71 c;
    public aq d;

    public u30 a(Set<Object> listeners) {
        return null;
    }
}
