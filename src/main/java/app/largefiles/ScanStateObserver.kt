/*
 * Reacts to the scan-loading flag: true shows the scan container, while false hides it, re-shows
 * any held ad in the small layout and shows the no-files message only when no files were found.
 */
package app.largefiles

import android.view.View
import androidx.lifecycle.Observer
import app.recovery.util.bindNativeAd
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeFilesActivity
import com.google.android.gms.ads.nativead.NativeAdView

class ScanStateObserver(private val activity: LargeFilesActivity) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean?) {
        // A null value changes nothing, so the views keep their previous state.
        if (isLoading != null) {
            if (isLoading) {
                activity.mBinding.scanContainer.visibility = View.VISIBLE
            } else {
                activity.mBinding.scanContainer.visibility = View.GONE
                // An ad loaded mid-scan was inflated in the big layout, so it is rebound into the
                // small one; with no held ad the frame is left untouched.
                activity.nativeAd?.let { ad ->
                    val adView = activity.layoutInflater.inflate(R.layout.native_small, null) as NativeAdView
                    bindNativeAd(ad, adView)
                    activity.mBinding.nativeAdFrame.removeAllViews()
                    activity.mBinding.nativeAdFrame.addView(adView)
                    activity.mBinding.nativeAdFrame.visibility = View.VISIBLE
                }
                
                // After scan complete, check if we found any files
                val files = activity.mViewModel.filesLiveData.value
                if (files == null || files.isEmpty()) {
                    activity.mBinding.noFilesText.visibility = View.VISIBLE
                } else {
                    activity.mBinding.noFilesText.visibility = View.GONE
                }
            }
        }
    }
}
