/*
 * Builds the large native ad layout when a native ad finishes loading and shows it in the
 * BackScreenActivity's ad slot. Each asset view of the inflated NativeAdView is first registered
 * with it. Each one is then filled from the ad, or hidden when that asset is null, and only after
 * that is the ad bound with setNativeAd. The finished view replaces whatever the nativeAd
 * FrameLayout held, and the activity's placeholderView is left pointing at that frame.
 */
package app.ads.callbacks

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class BackScreenNativeAdPopulator(private val activity: BackScreenActivity) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The view is inflated with no parent, so it stays detached until it is added to the frame
        // at the end.
        val nativeAdView = activity.layoutInflater.inflate(R.layout.native_big, null) as NativeAdView
        nativeAdView.mediaView = nativeAdView.findViewById(R.id.nativeMedia) as MediaView
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.nativeHeadline)
        nativeAdView.advertiserView = nativeAdView.findViewById(R.id.nativeAdvertiser)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.nativeIcon)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.nativeBody)
        nativeAdView.priceView = nativeAdView.findViewById(R.id.nativePrice)
        nativeAdView.storeView = nativeAdView.findViewById(R.id.nativeStore)
        // Every asset view must be found here, because the branches below force-unwrap them; an id
        // missing from native_big fails with a null pointer.
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.nativeAction)

        (nativeAdView.headlineView as TextView).text = nativeAd.headline
        // Optional assets with no value are set to GONE rather than left blank, so the layout
        // closes up around them; only the headline is set without a null check.
        if (nativeAd.advertiser == null)
            nativeAdView.advertiserView!!.visibility = View.GONE
        else
            (nativeAdView.advertiserView as TextView).text = nativeAd.advertiser

        if (nativeAd.icon == null)
            nativeAdView.iconView!!.visibility=View.GONE
        else
            (nativeAdView.iconView  as ImageView).setImageDrawable(nativeAd.icon!!.drawable)

        if (nativeAd.body == null)
            nativeAdView.bodyView!!.visibility = View.GONE
        else
            (nativeAdView.bodyView  as TextView).text = nativeAd.body

        if (nativeAd.price == null)
            nativeAdView.priceView!!.visibility = View.GONE
        else
            (nativeAdView.priceView  as TextView).text = nativeAd.price

        if (nativeAd.store == null)
            nativeAdView.storeView!!.visibility = View.GONE
        else
            (nativeAdView.storeView  as TextView).text = nativeAd.store

        if (nativeAd.callToAction == null)
            nativeAdView.callToActionView!!.visibility = View.GONE
        else
            (nativeAdView.callToActionView  as Button).text = nativeAd.callToAction

        // Binding happens after all asset views are registered and filled, so the ad is attached
        // to a complete view.
        nativeAdView.setNativeAd(nativeAd)

        // Calling removeAllViews before addView leaves only the newest ad in the slot when this
        // listener runs more than once.
        activity.placeholderView = activity.findViewById<FrameLayout>(R.id.nativeAd)
        (activity.placeholderView as FrameLayout?)?.removeAllViews()
        (activity.placeholderView as FrameLayout?)?.addView(nativeAdView)
    }
}
