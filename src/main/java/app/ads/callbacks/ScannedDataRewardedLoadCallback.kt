/*
 * Takes the result of loading a rewarded ad for ScannedDataActivity and stores it in the
 * activity's interstitialAd field. On success, the reward video button is shown, textView is
 * hidden and a ScannedDataRewardCallback is attached. On failure, the field is cleared, any
 * loadingDialog is dismissed and LoadRewardedAdTask runs again.
 */
package app.ads.callbacks

import android.view.View
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.ScannedDataActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class ScannedDataRewardedLoadCallback(private val activity: ScannedDataActivity) :
    RewardedAdLoadCallback() {

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        activity.interstitialAd = rewardedAd
        activity.rewardVideoBtn?.visibility = View.VISIBLE
        activity.textView?.visibility = View.GONE
        // The field was just assigned a non-null ad, so this check passes and the callback is
        // always attached.
        if (activity.interstitialAd != null)
            activity.interstitialAd!!.fullScreenContentCallback = ScannedDataRewardCallback(activity)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        activity.interstitialAd = null
        if (activity.loadingDialog != null)
            activity.loadingDialog!!.dismiss()
        activity.LoadRewardedAdTask().execute()
    }

}
