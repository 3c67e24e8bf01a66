// Stand-in for the Google Mobile Ads SDK (no network, no real ads): shared base of the interstitial, rewarded and app-open ads.
// Showing posts "shown", the reward (if any), then "dismissed" to the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Showing never fails, and onAdFailedToShowFullScreenContent never fires, unlike the real SDK.
     */
    protected void showAd(OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            post(callback::onAdShowedFullScreenContent);
        }
        if (rewardListener != null) {
            post(() -> rewardListener.onUserEarnedReward(new RewardItem() {}));
        }
        if (callback != null) {
            post(callback::onAdDismissedFullScreenContent);
        }
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
