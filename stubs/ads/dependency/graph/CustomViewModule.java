// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.view.View;

public class CustomViewModule {
    public CustomViewModule(View view, ViewCallback callback, ResponseEntry entry) {
    }
}
