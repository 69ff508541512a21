// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;
import android.view.View;

public class LoadModule_AdLoaderFactory implements ValueProvider<AdLoader> {
    public static LoadModule_AdLoaderFactory create(ValueProvider<Context> appContextProvider, ValueProvider<AdClock> clockProvider, ValueProvider<AdViewModel> viewModelProvider, ValueProvider<Object> appViewModelProvider, ValueProvider<View> viewProvider, ValueProvider<Object> infoProvider) {
        return new LoadModule_AdLoaderFactory();
    }
}
