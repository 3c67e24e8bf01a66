/*
 * Reacts to full-screen ad events for a BackScreenActivity. A dismissal or a failed show calls its
 * openSelectionScreen. A successful or failed show also clears the activity's interstitialAd
 * field.
 */
package app.ads.callbacks

import android.util.Log
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class BackFullScreenCallback(private val activity: BackScreenActivity) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.")

        with(activity) {
            openSelectionScreen()
        }
    }

    /**
     * A failed show drops the ad and opens the selection screen as a dismissal would.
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
        // The reference is cleared as soon as the ad appears, before any dismissal, so the shown
        // ad is gone by the time openSelectionScreen runs.
        activity.interstitialAd = null
        Log.d("TAG", "The ad was shown.")
    }
}
