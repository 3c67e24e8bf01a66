/*
 * Builds a small native ad view when a native ad loads and places it in a
 * SelectionScreenActivity's nativeAd container. The layout is inflated and each asset view is
 * registered with the NativeAdView. Each asset is then either copied into its view or, when the ad
 * lacks it, its view is hidden. Only after that is the ad bound and the view swapped into the
 * placeholder.
 */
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

class SelectionNativeAdListener(private val activity: SelectionScreenActivity) :
    NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // No parent is passed here, and the view is attached only at the end, after it has been
        // filled and bound.
        val adView = activity.layoutInflater
            .inflate(R.layout.native_small, null) as NativeAdView

        // Registering the views tells the ad SDK which view shows which asset. The casts below
        // rely on these ids being a TextView, ImageView, Button or MediaView in native_small.
        adView.mediaView = (adView.findViewById(R.id.nativeMedia) as MediaView)
        adView.headlineView = adView.findViewById(R.id.nativeHeadline)
        adView.advertiserView = adView.findViewById(R.id.nativeAdvertiser)
        adView.iconView = adView.findViewById(R.id.nativeIcon)
        adView.bodyView = adView.findViewById(R.id.nativeBody)
        adView.priceView = adView.findViewById(R.id.nativePrice)
        adView.storeView = adView.findViewById(R.id.nativeStore)
        adView.callToActionView = adView.findViewById(R.id.nativeAction)

        (adView.headlineView as TextView).text = nativeAd.headline
        // Each optional asset is handled the same way: a null value hides its view with GONE, so
        // the view takes no space.
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
        }
        // the icon is read from the loaded ad
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
        }
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.GONE
        } else {
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.GONE
        } else {
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.GONE
        } else {
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // This is called only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd)

        with(activity) {
            // The activity's placeholderView is set here. Clearing the container first means a
            // repeat load replaces the old ad instead of stacking a second one. If the container
            // is not found, both calls do nothing.
            placeholderView = findViewById(R.id.nativeAd)
            (placeholderView as FrameLayout?)?.removeAllViews()
            (placeholderView as FrameLayout?)?.addView(adView)
        }
    }
}
