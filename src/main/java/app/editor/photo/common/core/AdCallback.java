/*
 * Lets a caller run a follow-up step after an interstitial ad. Manager.load creates the ad for the
 * unit id read from a string resource and starts loading it. Later, show either runs the callback
 * at once or attaches a listener that runs it when the ad closes, and then shows the ad.
 */
package app.editor.photo.common.core;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * What runs after an interstitial: once the ad closes, or at once when none is ready.
 */
public abstract class AdCallback {

    public abstract void onAdFinished();

    public static class Manager {
        public final InterstitialAd interstitialAd;

        public Manager(InterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }

        public static Manager load(int adUnitStringId, Activity activity) {
            InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(activity.getString(adUnitStringId));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            return new Manager(interstitialAd);
        }

        public void show(final AdCallback callback) {
            // An unfinished or failed load takes this branch, so the caller's step runs without
            // waiting.
            if (!interstitialAd.isLoaded()) {
                callback.onAdFinished();
                return;
            }
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    callback.onAdFinished();
                }
            });
            interstitialAd.show();
        }
    }
}
