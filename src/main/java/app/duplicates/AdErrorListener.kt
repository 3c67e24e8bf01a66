/*
 * Ad listener whose load-failure callback takes no action, so failed ad loads are ignored.
 */
package app.duplicates

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdErrorListener : AdListener()
{
    override fun onAdFailedToLoad(errorCode: LoadAdError) {
        
    }
}
