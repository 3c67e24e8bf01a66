/*
 * Resumes RestoredSelectionActivity's held-back navigation once its interstitial is dismissed or
 * fails to show, choosing the step by navigationState. In this activity the ad lives in
 * mInterstitialAd, which is cleared once the ad shows and again on a failed show.
 */
package app.ads.callbacks

import android.util.Log
import app.recovery.util.FileTypeFilters
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredSelectionActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Callback handling after closing Admob Interstitial Ad
 */
class RestoredSelectionFullScreenCallback(private val activity: RestoredSelectionActivity) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.")
        if (activity.navigationState == 1) {
            // navigationState 1 starts myIntent, and 2 lowers clickCount by one and goes back. Any
            // other value does nothing, so the state and intent must be set before the ad is
            // shown.
            activity.startActivity(activity.myIntent)
        } else if (activity.navigationState == 2) {
            FileTypeFilters.clickCount--
            activity.onBackPressed()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("TAG", "The ad failed to show.")
        // The ad that failed is dropped, and the navigation it held back goes ahead.
        activity.mInterstitialAd = null
        onAdDismissedFullScreenContent()
    }

    override fun onAdShowedFullScreenContent() {
        activity.mInterstitialAd=null
        Log.d("TAG", "The ad was shown.")
    }
}
