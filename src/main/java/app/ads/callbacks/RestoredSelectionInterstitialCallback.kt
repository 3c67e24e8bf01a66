/*
 * Stores the outcome of an interstitial load on the RestoredSelectionActivity. Unlike the other
 * screens, the ad goes into its mInterstitialAd field, with a RestoredSelectionFullScreenCallback
 * attached, and a failed load sets that field to null.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredSelectionActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class RestoredSelectionInterstitialCallback(private val activity: RestoredSelectionActivity) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.mInterstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback = RestoredSelectionFullScreenCallback(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.mInterstitialAd = null
    }

}
