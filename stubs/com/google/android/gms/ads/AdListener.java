// Stand-in for the Google Mobile Ads SDK (no network, no real ads): banner/native ad load listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
