/*
 * Shows each newly loaded native ad on the large-files screen: the held ad is swapped and the old
 * one destroyed, then a layout chosen by the scan flag is bound and displayed.
 */
package app.largefiles

import android.view.View
import app.recovery.util.bindNativeAd
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeFilesActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class LargeFilesAdLoadedListener(private val activity: LargeFilesActivity) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        // Destroy the previous ad before its reference is overwritten, since afterwards nothing
        // here points to it.
        activity.nativeAd?.destroy()
        activity.nativeAd = unifiedNativeAd

        // Big layout while a scan is running, small one otherwise
        val adView = if (activity.mViewModel.isLoading.value != null && activity.mViewModel.isLoading.value!!) {
            activity.layoutInflater.inflate(R.layout.native_big, null) as NativeAdView
        } else {
            activity.layoutInflater.inflate(R.layout.native_small, null) as NativeAdView
        }

        bindNativeAd(unifiedNativeAd, adView)

        // Clearing first keeps a single ad view in the frame when ads arrive repeatedly.
        activity.mBinding.nativeAdFrame.removeAllViews()
        activity.mBinding.nativeAdFrame.addView(adView)
        activity.mBinding.nativeAdFrame.visibility = View.VISIBLE
    }
}
