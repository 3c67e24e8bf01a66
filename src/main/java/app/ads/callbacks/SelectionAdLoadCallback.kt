/*
 * Stores the result of an interstitial load on a SelectionScreenActivity. A failure leaves its
 * interstitialAd null. A success saves the ad and attaches a SelectionScreenFullScreenCallback, so
 * the ad's later show events reach the same activity.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SelectionScreenActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SelectionAdLoadCallback(private val activity: SelectionScreenActivity) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback =
            SelectionScreenFullScreenCallback(activity)
    }
}
