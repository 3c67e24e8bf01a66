/*
 * Displays each native ad loaded for the main large-files screen: the previous ad is destroyed and
 * replaced, and the new one is bound into a small layout and shown.
 */
package app.largefiles

import android.view.View
import app.recovery.util.bindNativeAd
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeMainActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class MainAdLoadedListener(private val mainActivity: LargeMainActivity) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        mainActivity.nativeAd?.destroy()
        mainActivity.nativeAd = unifiedNativeAd

        // Unlike the large-files listener, this screen always uses the small layout, with no
        // scan-state check.
        val adView = mainActivity.layoutInflater.inflate(R.layout.native_small, null) as NativeAdView
        bindNativeAd(unifiedNativeAd, adView)

        mainActivity.binding.nativeAdFrame.removeAllViews()
        mainActivity.binding.nativeAdFrame.addView(adView)
        mainActivity.binding.nativeAdFrame.visibility = View.VISIBLE
    }
}
