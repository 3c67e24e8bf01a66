/*
 * Offers eight recovery categories, each a button that is animated in and given its own listener
 * built with this activity, and loads an interstitial. startScan records the chosen type in
 * FileTypeFilters.fileType, raises the shared FileTypeFilters.clickCount and builds an intent for
 * QuickDeepActivity carrying that type. At 2 or more with an ad loaded, the ad is shown and the
 * counter resets to 0; otherwise the intent starts immediately. Back presses follow the same
 * counter rule.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.callbacks.RecoveryCategory0ClickListener
import app.ads.callbacks.RecoveryCategory1ClickListener
import app.ads.callbacks.RecoveryCategory2ClickListener
import app.ads.callbacks.RecoveryCategory3ClickListener
import app.ads.callbacks.RecoveryCategory4ClickListener
import app.ads.callbacks.RecoveryCategory5ClickListener
import app.ads.callbacks.RecoveryCategory6ClickListener
import app.ads.callbacks.RecoveryCategory7ClickListener
import app.ads.callbacks.RecoverySelectionInterstitialCallback
import app.recovery.util.FileTypeFilters
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class RecoverySelectionActivity : AppCompatActivity() {
    companion object{
        const val defaultValue = 0
    }
    /**
     * Set to 1 on startScan and 2 on a back press.
     */
    var pendingAction = 0
    /**
     * Stored in a field rather than a local, so the intent is still reachable after startScan
     * returns. Reading it before the first startScan throws.
     */
    lateinit var myIntent : Intent
    /**
     * Nothing in this class assigns this field. The load callback receives this activity.
     */
    var interstitialAd: InterstitialAd? = null

    lateinit var btnPhotoRecovery: View
    lateinit var btnVideoRecovery: View
    lateinit var btnAudioRecovery: View
    lateinit var btnDocsRecovery: View
    lateinit var btnXlsRecovery: View
    lateinit var btnPptRecovery: View
    lateinit var btnPdfRecovery: View
    lateinit var btnTextRecovery: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recovery_selection)

        btnPhotoRecovery = findViewById(R.id.btnPhotoRecovery)
        btnVideoRecovery = findViewById(R.id.btnVideoRecovery)
        btnAudioRecovery = findViewById(R.id.btnAudioRecovery)
        btnDocsRecovery = findViewById(R.id.btnDocsRecovery)
        btnXlsRecovery = findViewById(R.id.btnXlsRecovery)
        btnPptRecovery = findViewById(R.id.btnPptRecovery)
        btnPdfRecovery = findViewById(R.id.btnPdfRecovery)
        btnTextRecovery = findViewById(R.id.btnTextRecovery)

        FileTypeFilters.animateIn(btnPhotoRecovery)
        FileTypeFilters.animateIn(btnVideoRecovery)
        FileTypeFilters.animateIn(btnAudioRecovery)
        FileTypeFilters.animateIn(btnDocsRecovery)
        FileTypeFilters.animateIn(btnXlsRecovery)
        FileTypeFilters.animateIn(btnPptRecovery)
        FileTypeFilters.animateIn(btnPdfRecovery)
        FileTypeFilters.animateIn(btnTextRecovery)
        btnPhotoRecovery!!.setOnClickListener(RecoveryCategory0ClickListener(this))
        btnVideoRecovery!!.setOnClickListener(RecoveryCategory1ClickListener(this))
        btnAudioRecovery!!.setOnClickListener(RecoveryCategory2ClickListener(this))
        btnDocsRecovery!!.setOnClickListener(RecoveryCategory3ClickListener(this))
        btnXlsRecovery!!.setOnClickListener(RecoveryCategory4ClickListener(this))
        btnPptRecovery!!.setOnClickListener(RecoveryCategory5ClickListener(this))
        btnPdfRecovery!!.setOnClickListener(RecoveryCategory6ClickListener(this))
        btnTextRecovery!!.setOnClickListener(RecoveryCategory7ClickListener(this))

        val adRequest = AdRequest.Builder().build()

        // Load an ad.
        InterstitialAd.load(this, resources.getString(R.string.interstitial_id), adRequest, RecoverySelectionInterstitialCallback(
            this
        ))
    }

    /**
     * Example: with the counter at 1, choosing a type makes it 2. If the ad is loaded, it is
     * shown, the counter resets to 0 and QuickDeepActivity isn't started here. If the ad is null,
     * the activity starts and the counter stays at 2.
     */
    fun startScan(type: Int) {
        pendingAction = 1
        FileTypeFilters.clickCount++
        FileTypeFilters.fileType = type
        myIntent = Intent(this@RecoverySelectionActivity, QuickDeepActivity::class.java)
        myIntent.putExtra("type", type)
        if (FileTypeFilters.clickCount >= 2) {
            // Show the ad if it's ready
            if (interstitialAd != null) {
                interstitialAd!!.show(this@RecoverySelectionActivity)
                FileTypeFilters.clickCount = defaultValue
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
                // This activity isn't finished, so back from QuickDeepActivity returns to this
                // selection screen.
                startActivity(myIntent)
            }
        } else {
            startActivity(myIntent)
        }
    }

    /**
     * Shares the counter with startScan. One category tap followed by back can reach 2 and trigger
     * the ad on the back press.
     */
    override fun onBackPressed() {

        pendingAction = 2
        FileTypeFilters.clickCount++
        if (FileTypeFilters.clickCount >= 2) {
            // Show the ad if it's ready
            if (interstitialAd != null) {
                interstitialAd!!.show(this@RecoverySelectionActivity)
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
