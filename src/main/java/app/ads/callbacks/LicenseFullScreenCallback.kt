package app.ads.callbacks

import android.util.Log
import app.recovery.util.FileTypeFilters
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.LicenseActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Callback handling after closing Admob Interstitial Ad
 */
class LicenseFullScreenCallback(private val activity: LicenseActivity) :
    FullScreenContentCallback() {

    /**
     * Undoes one clickCount step, then finishes the back navigation that the ad interrupted.
     */
    override fun onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.")
        FileTypeFilters.clickCount--
        activity.onBackPressed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("TAG", "The ad failed to show.")
        // The ad that failed is dropped, and the navigation it held back goes ahead.
        activity.interstitialAd = null
        onAdDismissedFullScreenContent()
    }

    override fun onAdShowedFullScreenContent() {
        // Cleared once shown, so the same ad is never shown twice.
        activity.interstitialAd=null
        Log.d("TAG", "The ad was shown.")
    }
}
