// Stand-in for the Google Mobile Ads SDK (no network, no real ads): initialize only posts the completion callback.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * Only posts completion; initializes nothing.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            FullScreenAd.post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }
}
