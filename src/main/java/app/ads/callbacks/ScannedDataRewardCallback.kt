/*
 * Handles the full-screen events of ScannedDataActivity's rewarded ad. A failed show and a
 * dismissal both start a new LoadRewardedAdTask, and a successful show clears the activity's
 * interstitialAd field.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.ScannedDataActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Admob Rewarded Ad Close callback
 */
class ScannedDataRewardCallback(private val activity: ScannedDataActivity) :
    FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.LoadRewardedAdTask().execute()
    }

    override fun onAdDismissedFullScreenContent() {
        activity.LoadRewardedAdTask().execute()
    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd=null
    }

}
