/*
 * Resumes RecoverySelectionActivity's held-back navigation once its interstitial is dismissed or
 * fails to show. pendingAction 1 starts the activity's myIntent, and 2 lowers
 * FileTypeFilters.clickCount by one and goes back. The ad field is cleared once the ad shows.
 */
package app.ads.callbacks

import android.util.Log
import app.recovery.util.FileTypeFilters
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RecoverySelectionActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Callback handling after closing Admob Interstitial Ad
 */
class RecoverySelectionFullScreenCallback(private val activity: RecoverySelectionActivity) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.")
        if (activity.pendingAction == 1) {
            // myIntent is read only at dismissal, so it must be set before the ad is shown; a
            // pendingAction other than 1 or 2 does nothing.
            activity.startActivity(activity.myIntent)
        } else if (activity.pendingAction == 2) {
            FileTypeFilters.clickCount--
            activity.onBackPressed()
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
