/*
 * Hides the native ad frame on the duplicate files screen when a native ad fails to load.
 */
package app.duplicates

import android.view.View
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class FilesAdFailedListener(val activity: DuplicateFilesActivity) : AdListener() {

    override fun onAdFailedToLoad(errorCode: LoadAdError) {
        // GONE also frees the frame's layout space.
        activity.mBinding.nativeAdFrame.visibility = View.GONE
    }
}
