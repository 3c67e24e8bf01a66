/*
 * Shows the license screen, where a link view opens through LicenseLinkListener, and loads an
 * interstitial. A back press raises the shared FileTypeFilters.clickCount. At 2 or more, a ready
 * ad is shown and the counter resets to 0; otherwise the default back behavior runs.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.callbacks.LicenseInterstitialCallback
import app.ads.callbacks.LicenseLinkListener
import app.recovery.util.FileTypeFilters
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class LicenseActivity : AppCompatActivity() {
    companion object{
        const val defaultValue = 0
    }

    /**
     * Assigned in onCreate, before any click can reach it.
     */
    lateinit var license: View
    /**
     * Nothing in this class assigns this field, so it stays null unless set from outside the
     * class.
     */
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_license)

        val adRequest = AdRequest.Builder().build()
        // Load an ad.
        InterstitialAd.load(this, resources.getString(R.string.interstitial_id), adRequest, LicenseInterstitialCallback(
            this
        ))

        license = findViewById(R.id.glideLink)

        license.setOnClickListener(LicenseLinkListener(this))
    }

    /**
     * Example: with the counter at 1, the press makes it 2. If the ad is null, the default back
     * runs and the counter stays at 2.
     */
    override fun onBackPressed() {
        FileTypeFilters.clickCount++
        if (FileTypeFilters.clickCount >= 2) {
            // Show the ad if it's ready
            if (interstitialAd != null) {
                interstitialAd!!.show(this@LicenseActivity)
                // After showing the ad, the default back behavior is skipped, so this screen stays
                // open here.
                FileTypeFilters.clickCount = defaultValue
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

}
