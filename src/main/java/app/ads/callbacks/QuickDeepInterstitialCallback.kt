/*
 * Stores the outcome of an interstitial load on the QuickDeepActivity. A loaded ad goes into its
 * interstitialAd field with a QuickDeepFullScreenCallback attached, and a failed load sets that
 * field to null.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.QuickDeepActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class QuickDeepInterstitialCallback(private val activity: QuickDeepActivity) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback = QuickDeepFullScreenCallback(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.interstitialAd = null
    }

}
