// Stand-in for the ads SDK's native ad loader (the ads service is not rebuilt): no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

import ads.dependency.graph.xb2;

public class AdLoader {
    public final xb2 builder;

    public AdLoader(Context context, xb2 builder) {
        this.builder = builder;
    }

    /**
     * Does nothing; the SDK's loadAd fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
