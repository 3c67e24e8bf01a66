/*
 * Stores the outcome of an interstitial load on the BackScreenActivity. A loaded ad goes into its
 * interstitialAd field with a BackFullScreenCallback attached, and a failed load leaves that field
 * null.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class BackScreenInterstitialCallback(private val activity: BackScreenActivity) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback = BackFullScreenCallback(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Clearing the field on failure keeps an ad from an earlier load from staying in place.
        activity.interstitialAd = null
    }

}
