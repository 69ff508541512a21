// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.view.View;

public class AdViewFactory implements ValueProvider<View> {
    public static AdViewFactory create(AdModule dependencyContainer) {
        return new AdViewFactory();
    }
}
