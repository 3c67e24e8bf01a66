/*
 * Shows the back/exit screen. It loads a native ad and an interstitial, wires share, more-apps,
 * exit, rate, license, home and privacy buttons to listeners that each receive this activity, and
 * animates three of them in. A back press adds to the counter FileTypeFilters.clickCount, which
 * other screens share. The press either shows the interstitial and resets the counter to 0, or
 * replaces this screen with SelectionScreenActivity.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.callbacks.BackPressListener
import app.ads.callbacks.BackScreenInterstitialCallback
import app.ads.callbacks.BackScreenNativeAdPopulator
import app.ads.callbacks.ExitAppListener
import app.ads.callbacks.LicenseScreenListener
import app.ads.callbacks.MoreAppsListener
import app.ads.callbacks.PrivacyPolicyListener
import app.ads.callbacks.RateAppListener
import app.ads.callbacks.ShareAppListener
import app.recovery.util.FileTypeFilters
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class BackScreenActivity : AppCompatActivity() {
    companion object{
        const val defaultValue = 0
    }
    /**
     * Nothing in this class reads or assigns placeholderView.
     */
    var placeholderView: View? = null
    /**
     * Nothing in this class assigns this field, so onBackPressed can show an ad only if something
     * outside the class sets it. The load callback is given this activity.
     */
    var interstitialAd: InterstitialAd? = null

    var shareButton: View? = null
    var moreAppsButton: View? = null
    var exitButton: View? = null
    var rateButton: View? = null
    var licenseButton: View? = null
    var backToHomeButton: View? = null
    var privacyPolicyButton: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_back_screen)
        // The native ad unit id comes from string resources, and each loaded ad is handed to the
        // populator built with this activity.
        val adLoader= AdLoader.Builder(this,resources.getString(R.string.native_big))
            .forNativeAd(BackScreenNativeAdPopulator(this)).build()
        adLoader.loadAd(AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
            .build())

        // The interstitial uses its own plain request, separate from the native ad's request.
        val adRequest = AdRequest.Builder().build()
        // Load an ad.
        InterstitialAd.load(this, resources.getString(R.string.interstitial_id), adRequest, BackScreenInterstitialCallback(
            this
        ))
        // Ad Code Ends

        // UI Code Begins

        shareButton = findViewById(R.id.share)
        // The buttons are nullable, so if a layout lacks an id, findViewById returns null and the
        // ?. calls below skip that listener instead of crashing.
        moreAppsButton = findViewById(R.id.moreApps)
        exitButton = findViewById(R.id.exit)

        // initializing button views
        rateButton = findViewById(R.id.rateBack)
        licenseButton = findViewById(R.id.licenseBack)
        backToHomeButton = findViewById(R.id.backToHome)
        privacyPolicyButton = findViewById(R.id.privacy_policy)
        // initializing animations for button views
        FileTypeFilters.animateIn(rateButton)
        FileTypeFilters.animateIn(shareButton)
        FileTypeFilters.animateIn(moreAppsButton)

        // setting on click listeners for button views
        privacyPolicyButton?.setOnClickListener(
            PrivacyPolicyListener(
                this
            )
        )
        rateButton?.setOnClickListener(RateAppListener(this))
        licenseButton?.setOnClickListener(
            LicenseScreenListener(
                this
            )
        )
        backToHomeButton?.setOnClickListener(
            BackPressListener(
                this
            )
        )
        shareButton?.setOnClickListener(ShareAppListener(this))
        moreAppsButton?.setOnClickListener(MoreAppsListener(this))
        exitButton?.setOnClickListener(ExitAppListener(this))
    }

    /**
     * The counter is read after the increment. Example: at 1, a press makes it 2, which reaches
     * the threshold, so a loaded ad is shown and the counter returns to 0. At 0, a press makes it
     * 1, so the selection screen opens.
     */
    override fun onBackPressed() {
        // FileTypeFilters.clickCount is shared by all screens, so presses on other screens move it
        // toward the ad threshold too.
        FileTypeFilters.clickCount++
        if (FileTypeFilters.clickCount >= 2) {
            // Show the ad if it's ready
            if (interstitialAd != null) {
                interstitialAd!!.show(this@BackScreenActivity)
                // On this branch the method neither opens the selection screen nor finishes this
                // activity.
                FileTypeFilters.clickCount = defaultValue
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
                // With no ad ready, the counter stays at 2 or more, so the next threshold check
                // passes again.
                openSelectionScreen()
            }
        } else {
            openSelectionScreen()
        }
    }

    /**
     * finish() removes this screen from the back stack, so leaving SelectionScreenActivity doesn't
     * come back here.
     */
    fun openSelectionScreen() {
        val intent = Intent(this, SelectionScreenActivity::class.java)
        startActivity(intent)
        finish()
    }

}
