/*
 * Shows eight category buttons for recovered files and opens RestoredScreen for the chosen
 * category number. Each button gets its own listener object that holds this activity.
 * openRestoredScreen sets the shared FileTypeFilters.fileType and builds the intent with the
 * "type" extra, then either starts it or shows an interstitial ad. Opening and back navigation
 * both raise FileTypeFilters.clickCount, the same counter RestoredScreen raises, so a count of two
 * or more across the two screens is when the ad is tried.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.callbacks.RestoredCategory0ClickListener
import app.ads.callbacks.RestoredCategory3ClickListener
import app.ads.callbacks.RestoredCategory6ClickListener
import app.ads.callbacks.RestoredCategory7ClickListener
import app.ads.callbacks.RestoredSelection1Listener
import app.ads.callbacks.RestoredSelection2Listener
import app.ads.callbacks.RestoredSelection4Listener
import app.ads.callbacks.RestoredSelection5Listener
import app.ads.callbacks.RestoredSelectionInterstitialCallback
import app.recovery.util.FileTypeFilters
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class RestoredSelectionActivity : AppCompatActivity() {
    lateinit var btnRestoredPhoto: View
    lateinit var btnRestoredVideo: View
    lateinit var btnRestoredAudio: View
    lateinit var btnRestoredDocs: View
    lateinit var btnRestoredXls: View
    lateinit var btnRestoredPpt: View
    lateinit var btnRestoredPdf: View
    lateinit var btnRestoredText: View
    lateinit var myIntent: Intent
    /**
     * Null while no ad is available, and navigation then goes ahead directly.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Starts at 0, then is set to 1 before opening a category and to 2 before going back. It is
     * set before the ad is shown, so it records which navigation the ad interrupted.
     */
    var navigationState = 0

    override fun onBackPressed() {
        navigationState = 2
        // every second navigation shows the interstitial ad if one has loaded
        FileTypeFilters.clickCount++
        if (FileTypeFilters.clickCount >=
            2
        ) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(this)
                FileTypeFilters.clickCount = 0
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restored_selection)
        btnRestoredPhoto = findViewById(R.id.btnRestoredPhoto)
        btnRestoredVideo = findViewById(R.id.btnRestoredVideo)
        btnRestoredAudio = findViewById(R.id.btnRestoredAudio)
        btnRestoredDocs = findViewById(R.id.btnRestoredDocs)
        btnRestoredXls = findViewById(R.id.btnRestoredXls)
        btnRestoredPpt = findViewById(R.id.btnRestoredPpt)
        btnRestoredPdf = findViewById(R.id.btnRestoredPdf)
        btnRestoredText = findViewById(R.id.btnRestoredText)


        FileTypeFilters.animateIn(btnRestoredPhoto)
        FileTypeFilters.animateIn(btnRestoredVideo)
        FileTypeFilters.animateIn(btnRestoredAudio)
        FileTypeFilters.animateIn(btnRestoredDocs)
        FileTypeFilters.animateIn(btnRestoredXls)
        FileTypeFilters.animateIn(btnRestoredPpt)
        FileTypeFilters.animateIn(btnRestoredPdf)
        FileTypeFilters.animateIn(btnRestoredText)

        btnRestoredPhoto.setOnClickListener(RestoredCategory0ClickListener(this))
        btnRestoredVideo.setOnClickListener(RestoredSelection1Listener(this))
        btnRestoredAudio.setOnClickListener(RestoredSelection2Listener(this))
        btnRestoredDocs.setOnClickListener(RestoredCategory3ClickListener(this))
        btnRestoredXls.setOnClickListener(RestoredSelection4Listener(this))
        btnRestoredPpt.setOnClickListener(RestoredSelection5Listener(this))
        btnRestoredPdf.setOnClickListener(RestoredCategory6ClickListener(this))
        btnRestoredText.setOnClickListener(RestoredCategory7ClickListener(this))


        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            resources.getString(R.string.interstitial_id),
            adRequest,
            RestoredSelectionInterstitialCallback(this)
        )
    }

    /**
     * Expects a category number 0 to 7 in the order RestoredScreen maps them. For example, with
     * clickCount at 1 a call raises it to 2; if an ad is loaded, the ad is shown instead of
     * starting the screen and the count goes back to 0.
     */
    fun openRestoredScreen(type: Int) {
        navigationState = 1
        FileTypeFilters.clickCount++
        FileTypeFilters.fileType =
            type
        // Kept in a field rather than a local, so the intent is still reachable after this call
        // returns while the ad is up.
        myIntent = Intent(this@RestoredSelectionActivity, RestoredScreen::class.java)
        myIntent.putExtra("type", type)
        if (FileTypeFilters.clickCount >=
            2
        ) {
            // Without a loaded ad the counter is not reset, so the next navigation tries again.
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(this)
                FileTypeFilters.clickCount = 0
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
                startActivity(myIntent)
            }
        } else {
            startActivity(myIntent)
        }
    }




    companion object {
        /**
         * Equals the category RestoredScreen falls back to when the "type" extra is missing.
         */
        const val DEFAULT_TYPE = 0

    }
}
