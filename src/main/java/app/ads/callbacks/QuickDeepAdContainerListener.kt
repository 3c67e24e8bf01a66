/*
 * Makes QuickDeepActivity's bannerFrame visible when a banner ad loads; until then the frame keeps
 * whatever visibility it had.
 */
package app.ads.callbacks

import android.view.View
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.QuickDeepActivity
import com.google.android.gms.ads.AdListener

class QuickDeepAdContainerListener(private val activity: QuickDeepActivity) :
    AdListener() {

    override fun onAdLoaded() {
        activity.bannerFrame!!.visibility = View.VISIBLE
    }

}
