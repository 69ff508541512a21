// Stand-in for an ads SDK internal: wraps the app's native-ad listener for the loader builder.
package ads.dependency.graph;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class w3 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public w3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
