// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class AppDependencyModule_FrameworkFactory implements ValueProvider<AdFramework> {
    public static AppDependencyModule_FrameworkFactory create(ValueProvider<Context> appContextProvider, ValueProvider<Object> frameworkOptionsProvider, ValueProvider<Object> frameworkStateProvider, ValueProvider<AdClock> clockProvider, ValueProvider<AdViewModel> viewModelProvider) {
        return new AppDependencyModule_FrameworkFactory();
    }
}
