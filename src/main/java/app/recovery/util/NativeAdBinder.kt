/*
 * Binds asset views from a layout into a NativeAdView by resource id, fills each one with the
 * matching ad field, and registers the ad last. The casts expect a TextView, an ImageView or a
 * Button at the respective ids. An optional field that is null hides its view with GONE. When a
 * field is present, its value is written into the view, but the view's visibility is not changed.
 */
package app.recovery.util

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Populates a [NativeAdView] that has a given layout with the defined
 * [NativeAd]
 */
fun bindNativeAd(ad: NativeAd, adView: NativeAdView) {

    val mediaView: MediaView = adView.findViewById(R.id.nativeMedia)
    adView.mediaView = mediaView

    // Set other ad assets.
    adView.headlineView = adView.findViewById(R.id.nativeHeadline)
    adView.advertiserView = adView.findViewById(R.id.nativeAdvertiser)
    adView.iconView = adView.findViewById(R.id.nativeIcon)
    adView.bodyView = adView.findViewById(R.id.nativeBody)
    adView.priceView = adView.findViewById(R.id.nativePrice)
    adView.storeView = adView.findViewById(R.id.nativeStore)
    adView.callToActionView = adView.findViewById(R.id.nativeAction)

    (adView.headlineView as TextView).setText(ad.headline)
    if (ad.advertiser == null) {
        adView.advertiserView.visibility = View.GONE
    } else {
        (adView.advertiserView as TextView).setText(ad.advertiser)
    }

    if (ad.icon == null) {
        adView.iconView.visibility = View.GONE
    } else {
        (adView.iconView as ImageView).setImageDrawable(ad.icon.drawable)
    }

    if (ad.body == null) {
        adView.bodyView.visibility = View.GONE
    } else {
        (adView.bodyView as TextView).setText(ad.body)
    }

    if (ad.price == null) {
        adView.priceView.visibility = View.GONE
    } else {
        (adView.priceView as TextView).setText(ad.price)
    }

    if (ad.store == null) {
        adView.storeView.visibility = View.GONE
    } else {
        (adView.storeView as TextView).setText(ad.store)
    }

    if (ad.callToAction == null) {
        adView.callToActionView.visibility = View.GONE
    } else {
        (adView.callToActionView as Button).setText(ad.callToAction)
    }
    // Called after every asset view has been assigned, so the ad is attached to the views
    // registered above.
    adView.setNativeAd(ad)

}
