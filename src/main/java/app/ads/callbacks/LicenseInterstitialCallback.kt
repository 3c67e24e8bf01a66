/*
 * Stores the outcome of an interstitial load on the LicenseActivity. A loaded ad goes into its
 * interstitialAd field with a LicenseFullScreenCallback attached, and a failed load sets that
 * field to null.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.LicenseActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class LicenseInterstitialCallback(private val activity: LicenseActivity) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback = LicenseFullScreenCallback(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Clearing the field on failure keeps an ad from an earlier load from staying in place.
        activity.interstitialAd = null
    }

}
