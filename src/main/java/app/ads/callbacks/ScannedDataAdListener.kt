/*
 * Sets ScannedDataActivity's nativeAdReady flag to true when an ad loads;
 * ScannedDataCountdownTimer sets it back to false when its countdown ends.
 */
package app.ads.callbacks

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.ScannedDataActivity
import com.google.android.gms.ads.AdListener

class ScannedDataAdListener(private val activity: ScannedDataActivity) :
    AdListener() {

    override fun onAdLoaded() {
        activity.nativeAdReady = true
    }

}
