/*
 * Ad listener whose load-failure callback takes no action when an ad fails to load.
 */
package app.largefiles

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdFailureListener : AdListener() {
    override fun onAdFailedToLoad(errorCode: LoadAdError) {

    }
}
