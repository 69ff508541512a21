// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;
import android.view.View;

public class RenderTrackerFactory implements InstanceProvider<RenderTracker> {
    public static RenderTrackerFactory create(InstanceProvider<Context> baseContextProvider, InstanceProvider<AdRequestInfo> requestProvider, InstanceProvider<AdResponse> clientProvider, InstanceProvider<Object> sessionProvider, InstanceProvider<View> viewProvider, InstanceProvider<Object> timeProvider) {
        return new RenderTrackerFactory();
    }
}
