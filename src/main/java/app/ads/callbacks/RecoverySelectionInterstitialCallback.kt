/*
 * Stores the outcome of an interstitial load on the RecoverySelectionActivity. A loaded ad goes
 * into its interstitialAd field with a RecoverySelectionFullScreenCallback attached, and a failed
 * load sets the field back to null.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RecoverySelectionActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class RecoverySelectionInterstitialCallback(private val activity: RecoverySelectionActivity) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback = RecoverySelectionFullScreenCallback(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.interstitialAd = null
    }

}
