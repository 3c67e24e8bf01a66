/*
 * Shows a newly loaded native ad on the duplicate files screen, choosing its layout by the view
 * model's scan state.
 */
package app.duplicates

import android.view.View
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.recovery.util.bindNativeAd

class FilesAdLoadedListener(val activity: DuplicateFilesActivity) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        with(activity) {
            // The previous ad is destroyed before the activity keeps the new one, so only one ad
            // is held at a time.
            adView?.destroy()
            adView = unifiedNativeAd
            // the big layout is used while the scan is still running
            val inflater = if (mViewModel.loading.value != null && mViewModel.loading.value!!) {
                layoutInflater.inflate(R.layout.native_big, null) as NativeAdView
            } else {
                layoutInflater.inflate(R.layout.native_small, null) as NativeAdView
            }
            bindNativeAd(unifiedNativeAd, inflater)
            // Clearing first keeps a single ad view in the frame.
            mBinding.nativeAdFrame.removeAllViews()
            mBinding.nativeAdFrame.addView(inflater)
            mBinding.nativeAdFrame.visibility = View.VISIBLE
        }
    }
}
