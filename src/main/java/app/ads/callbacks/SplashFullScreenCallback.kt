/*
 * Handles full-screen ad events for a SplashScreenActivity, attached by SplashAdLoadCallback when
 * an interstitial loads. A dismissal starts StartScreenActivity and finishes the splash. A failed
 * show clears the stored ad and then runs the same dismissal path.
 */
package app.ads.callbacks

import android.content.Intent
import android.util.Log
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SplashScreenActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.StartScreenActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class SplashFullScreenCallback(private val activity: SplashScreenActivity) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.")

        with(activity) {
            startActivity(Intent(this, StartScreenActivity::class.java))
            // Finishing removes the splash from the back stack, so Back from the start screen does
            // not return here.
            finish()
        }
    }

    /**
     * A failed show drops the ad and moves on from the splash screen as a dismissal would.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d(
            "TAG",
            "The ad failed to show."
        )
        activity.interstitialAd = null
        onAdDismissedFullScreenContent()
    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd = null
        Log.d("TAG", "The ad was shown.")
    }
}
