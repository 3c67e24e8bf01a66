package app.ads.callbacks

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SelectionScreenActivity
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import d.e.b.a.e.a.b90

/**
 * Fills the small native layout from a loaded ad and swaps it into the screen's nativeAd
 * container.
 */
class SelectionNativeAdListener(private val activity: SelectionScreenActivity) :
    NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adView = activity.layoutInflater
            .inflate(R.layout.native_small, null) as NativeAdView

        // Every asset view is registered with the NativeAdView before setNativeAd so the SDK can
        // track clicks and impressions on them.
        adView.mediaView = (adView.findViewById(R.id.nativeMedia) as MediaView)
        adView.headlineView = adView.findViewById(R.id.nativeHeadline)
        adView.advertiserView = adView.findViewById(R.id.nativeAdvertiser)
        adView.iconView = adView.findViewById(R.id.nativeIcon)
        adView.bodyView = adView.findViewById(R.id.nativeBody)
        adView.priceView = adView.findViewById(R.id.nativePrice)
        adView.storeView = adView.findViewById(R.id.nativeStore)
        adView.callToActionView = adView.findViewById(R.id.nativeAction)

        (adView.headlineView as TextView).text = nativeAd.e()
        // Each optional asset that is null hides its view rather than leaving an empty slot in the
        // layout.
        if (nativeAd.b() == null) {
            adView.advertiserView.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.b()
        }
        // the icon is read from the loaded ad's implementation class
        if ((nativeAd as b90).c_4 == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.c_4.b)
        }
        if (nativeAd.c() == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            (adView.bodyView as TextView).text = nativeAd.c()
        }
        if (nativeAd.f() == null) {
            adView.priceView.visibility = View.GONE
        } else {
            (adView.priceView as TextView).text = nativeAd.f()
        }
        if (nativeAd.g() == null) {
            adView.storeView.visibility = View.GONE
        } else {
            (adView.storeView as TextView).text = nativeAd.g()
        }
        if (nativeAd.d() == null) {
            adView.callToActionView.visibility = View.GONE
        } else {
            (adView.callToActionView as Button).text = nativeAd.d()
        }

        // Binding happens only after all views are filled and registered.
        adView.setNativeAd(nativeAd)

        with(activity) {
            // The lookup can return null; the nullable casts skip the swap instead of crashing.
            placeholderView = findViewById(R.id.nativeAd)
            (placeholderView as FrameLayout?)?.removeAllViews()
            (placeholderView as FrameLayout?)?.addView(adView)
        }
    }
}
