/*
 * Resumes QuickDeepActivity's held-back navigation once its interstitial leaves the screen,
 * choosing the step by pendingAction. A failed show follows the same path as a dismissal. The ad
 * field is cleared as soon as the ad shows, so a spent ad is not kept.
 */
package app.ads.callbacks

import android.util.Log
import app.recovery.util.FileTypeFilters
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.QuickDeepActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Callback handling after closing Admob Interstitial Ad
 */
class QuickDeepFullScreenCallback(private val activity: QuickDeepActivity) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.")
        // pendingAction must be set before the ad is shown; any value other than 1 or 2 does
        // nothing and leaves the user here.
        if (activity.pendingAction == 1) {
            activity.openScannedData()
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
