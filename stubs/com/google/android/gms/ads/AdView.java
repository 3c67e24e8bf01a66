// Stand-in for the Google Mobile Ads SDK (no network, no real ads): an empty banner view; loading posts onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Size ignored; the real AdView requires one before loadAd.
     */
    public void setAdSize(AdSize size) {
    }

    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            FullScreenAd.post(listener::onAdLoaded);
        }
    }
}
