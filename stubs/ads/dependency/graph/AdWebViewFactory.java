// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.view.View;

public class AdWebViewFactory implements ValueProvider<View> {
    public static AdWebViewFactory create(AdModule dependencyContainer) {
        return new AdWebViewFactory();
    }
}
