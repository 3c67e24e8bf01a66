/*
 * Hides the large-files screen's native ad frame whenever an ad fails to load, so no empty ad slot
 * stays visible.
 */
package app.largefiles

import android.view.View
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeFilesActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadFailedListener(private val activity: LargeFilesActivity) : AdListener() {

    override fun onAdFailedToLoad(errorCode: LoadAdError) {
        activity.mBinding.nativeAdFrame.visibility = View.GONE
    }
}
