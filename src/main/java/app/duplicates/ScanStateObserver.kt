/*
 * Reacts to the view model's loading flag. While it is true the scan container is shown. When it
 * turns false, the container is hidden, any stored ad is bound again into the small layout, and
 * the no-files text appears only when there are no search results.
 */
package app.duplicates

import android.view.View
import androidx.lifecycle.Observer
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity
import com.google.android.gms.ads.nativead.NativeAdView
import app.recovery.util.bindNativeAd

class ScanStateObserver(val activity: DuplicateFilesActivity) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        with(activity) {
            // A null value changes nothing.
            t?.let {
                if (it) {
                    mBinding.scanContainer.visibility = View.VISIBLE
                } else {
                    mBinding.scanContainer.visibility = View.GONE
                    if (adView != null) {
                        // Binding again swaps the big layout used during the scan for the small
                        // one.
                        val inflater = layoutInflater.inflate(R.layout.native_small, null) as NativeAdView
                        adView?.let {
                            bindNativeAd(it, inflater)
                        }
                        mBinding.nativeAdFrame.removeAllViews()
                        mBinding.nativeAdFrame.addView(inflater)
                        mBinding.nativeAdFrame.visibility = View.VISIBLE
                    }

                    // Both null and empty result lists count as no files.
                    if (mViewModel.searchResults.value.isNullOrEmpty()) {
                        mBinding.noFilesText.visibility = View.VISIBLE
                    } else {
                        mBinding.noFilesText.visibility = View.GONE
                    }
                }


            }
        }
    }
}
