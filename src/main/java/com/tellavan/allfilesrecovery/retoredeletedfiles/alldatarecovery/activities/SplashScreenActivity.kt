package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import app.ads.callbacks.SplashAdLoadCallback
import app.ads.callbacks.SplashNavigationRunnable
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Filled in by SplashAdLoadCallback once loading succeeds. It stays null if the load fails or
     * has not finished yet.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    private var splashThread: Thread? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView, so the layout inflates with AppTheme rather than
        // the manifest's splash theme.
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_splash_screen)
        val interstitialAdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            resources.getString(R.string.interstitial_id),
            interstitialAdRequest,
            SplashAdLoadCallback(this@SplashScreenActivity)
        )
        // This background thread waits 5000 ms (5 s) whether or not the ad has loaded, then posts
        // navigation to the UI thread. Destroying the activity interrupts the wait, so a closed or
        // recreated splash screen does not navigate.
        splashThread = object : Thread() {
            override fun run() {
                super.run()
                try {
                    sleep(5000)
                    this@SplashScreenActivity.runOnUiThread(SplashNavigationRunnable(this@SplashScreenActivity))
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        splashThread!!.start()
    }

    override fun onDestroy() {
        splashThread?.interrupt()
        super.onDestroy()
    }
}
