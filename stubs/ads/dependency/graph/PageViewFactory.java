// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.view.View;

public class PageViewFactory implements InstanceProvider<View> {
    public PageViewFactory(PageStoreModule pageStore) {
    }
}
