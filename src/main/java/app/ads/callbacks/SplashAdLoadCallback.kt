/*
 * Records the outcome of an interstitial load on a SplashScreenActivity. A failure sets its
 * interstitialAd to null. A success stores the ad and gives it a SplashFullScreenCallback, which
 * moves on from the splash screen after the ad.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SplashScreenActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SplashAdLoadCallback(private val activity: SplashScreenActivity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback = SplashFullScreenCallback(activity)
    }
}
