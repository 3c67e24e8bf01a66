/*
 * Shows a newly loaded native ad in the small layout on the duplicates main screen.
 */
package app.duplicates

import android.view.View
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateMainActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.recovery.util.bindNativeAd

class MainAdLoadedListener(val activity: DuplicateMainActivity) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        with(activity) {
            // Destroying the old ad before replacing the reference keeps only the newest ad alive.
            adView?.destroy()
            adView = unifiedNativeAd
            val inflater = layoutInflater.inflate(R.layout.native_small, null) as NativeAdView
            bindNativeAd(unifiedNativeAd, inflater)
            // Existing children are removed so repeated loads do not stack ad views.
            binding.nativeAdFrame.removeAllViews()
            binding.nativeAdFrame.addView(inflater)
            binding.nativeAdFrame.visibility = View.VISIBLE
        }
    }
}
