/*
 * Carries out SelectionScreenActivity's held-back navigation once its interstitial is dismissed or
 * fails to show, picking the target from exitState. The ad field is cleared as soon as the ad
 * shows, so a spent ad is not reused.
 */
package app.ads.callbacks

import android.util.Log
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SelectionScreenActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Callback handling after closing Admob Interstitial Ad
 */
class SelectionScreenFullScreenCallback(private val activity: SelectionScreenActivity) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.")
        // 1 calls openRecovery, 2 openDuplicate, 3 openLargeFiles, 4 openRestored and 5
        // openBackScreen. exitState must be set before the ad is shown, and any other value leaves
        // the user on this screen.
        if (activity.exitState == 1) {
            activity.openRecovery()
        } else if (activity.exitState == 2) {
            activity.openDuplicate()
        } else if (activity.exitState == 3) {
            activity.openLargeFiles()
        } else if (activity.exitState == 4) {
            activity.openRestored()
        } else if (activity.exitState == 5) {
            activity.openBackScreen()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("TAG", "The ad failed to show.")
        // The ad that failed is dropped, and the navigation it held back goes ahead.
        activity.interstitialAd = null
        onAdDismissedFullScreenContent()
    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd=null
        Log.d("TAG", "The ad was shown.")
    }
}
