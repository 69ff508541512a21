// Stand-in for the ads SDK's native ad (the ads service is not rebuilt).
package com.google.android.gms.ads.formats;

/**
 * No ad fields or getters here.
 */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
