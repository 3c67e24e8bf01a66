/*
 * Counts down seven seconds, ticking once a second, and shows the seconds left in the activity's
 * nativeTimer. When the countdown ends, it hides the timer background, shows the close button and
 * icon, clears nativeAdReady and sets canHandleBack.
 */
package app.ads.callbacks

import android.os.CountDownTimer
import android.view.View
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.ScannedDataActivity

/**
 * Counts down before the native ad can be closed
 */
class ScannedDataCountdownTimer(private val activity: ScannedDataActivity) : CountDownTimer(7000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 6500 ms left shows as "6 Seconds".
        activity.nativeTimer!!.text = (millisUntilFinished / 1000).toString() + " Seconds"
    }

    override fun onFinish() {
        activity.nativeTextBg!!.visibility=View.GONE
        activity.nativeCloseBtn!!.visibility=View.VISIBLE
        activity.nativeCloseIcon!!.visibility=View.VISIBLE
        activity.nativeAdReady=false
        activity.canHandleBack=true
    }
}
