/*
 * Stores the outcome of an interstitial load on the RestoredScreen activity. A loaded ad goes into
 * its interstitialAd field with a RestoredScreenFullScreenCallback attached, and a failed load
 * sets the field back to null.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredScreen
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class RestoredScreenInterstitialCallback(private val activity: RestoredScreen) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback = RestoredScreenFullScreenCallback(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.interstitialAd = null
    }

}
