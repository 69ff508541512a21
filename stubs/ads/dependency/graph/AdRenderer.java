// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class AdRenderer {
    public AdRenderer(RenderContext renderContext, Context context, ConsentState consentState, RequestParams requestParams, ListenerGroup listenerGroup, PreferenceStore store, AdStateStore adStateStore, EventDispatcher dispatcher, AdViewModel rendererViewModel, AppExecutor appExecutor) {
    }
}
