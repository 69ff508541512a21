// Stand-in for the ads SDK's ad event listener (the ads service is not rebuilt).
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the SDK's listener has other callbacks too.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
