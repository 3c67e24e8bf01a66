/*
 * Lets the user choose a quick or deep scan for the file type received in the "type" extra. It
 * also loads an interstitial and an adaptive banner sized to the screen width in dp. Both scan
 * paths reach requestStoragePermission. On API 23 and above, that method asks for
 * WRITE_EXTERNAL_STORAGE and continues in onRequestPermissionsResult; below 23 it continues
 * directly. Either way, if the shared FileTypeFilters.clickCount is at least 2 and an ad is
 * loaded, the ad is shown; otherwise openScannedData starts StorageScanTask and opens
 * ScannedDataActivity with the same type.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.callbacks.QuickDeepAdContainerListener
import app.ads.callbacks.DeepScanClickListener
import app.ads.callbacks.QuickDeepInterstitialCallback
import app.ads.callbacks.QuickScanClickListener
import app.recovery.util.FileTypeFilters
import app.recovery.util.StorageScanTask
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

class QuickDeepActivity : AppCompatActivity() {
    companion object{
        const val defaultValue = 0
    }
    /**
     * Set to 1 on the permission/scan path and 2 on a back press.
     */
    var pendingAction = 0
    /**
     * Starts at 0 until onCreate reads the intent. A missing "type" extra also yields 0.
     */
    var scanType: Int = defaultValue
    var deepScanButton: View? = null
    var quickScanButton: View? = null
    var interstitialAd: InterstitialAd? = null

    var bannerAdView: AdView? = null
    var bannerFrame: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanning_screen)

        scanType = intent.getIntExtra("type", defaultValue)
        // The shared filter type is set from the extra, so it matches the type later passed on to
        // ScannedDataActivity.
        FileTypeFilters.fileType = scanType

        quickScanButton = findViewById(R.id.quick_scan)
        deepScanButton = findViewById(R.id.deep_scan)

        quickScanButton!!.setOnClickListener(QuickScanClickListener(this))
        deepScanButton!!.setOnClickListener(DeepScanClickListener(this))

        val adRequest = AdRequest.Builder().build()

        // Load an ad.
        InterstitialAd.load(this, resources.getString(R.string.interstitial_id), adRequest, QuickDeepInterstitialCallback(
            this
        ))

        // The AdView is built in code and added to the frame before its size is set. Its size is
        // set just before loadAd.
        bannerFrame = findViewById(R.id.adaptive_banner_frame)
        bannerAdView = AdView(this)
        bannerAdView!!.adUnitId = resources.getString(R.string.banner)
        bannerFrame!!.addView(bannerAdView)
        // Set the adListener
        bannerAdView!!.setAdListener(QuickDeepAdContainerListener(this))
        val adRequest1 = AdRequest.Builder().build()

        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        // Fetch the device's display metrics
        val displayMetrics = outMetrics

        // Calculate the width of the device in dp
        val widthPixels = displayMetrics.widthPixels.toFloat()
        val density = displayMetrics.density
        // Converts pixels to dp, and toInt truncates. Example: 1080 px at density 2.75 gives
        // 392.7, so the banner width is 392 dp.
        val adWidth = (widthPixels / density).toInt()
        //Applying Adaptive Banner Size
        val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        bannerAdView!!.setAdSize(adSize)
        bannerAdView!!.loadAd(adRequest1)
        // Start loading the ad.
    }


    /**
     * pendingAction is set before branching, so it is 1 on both the runtime-request path and the
     * direct path.
     */
    fun requestStoragePermission() {
        pendingAction = 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 786 must match the check in onRequestPermissionsResult, or the result is ignored.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 786)
        } else {
            // This path does not increment clickCount, so an ad appears only if earlier actions already
            // reached 2.
            if (FileTypeFilters.clickCount >= 2) {
                // Show the ad if it's ready
                if (interstitialAd != null) {
                    interstitialAd!!.show(this@QuickDeepActivity)
                    FileTypeFilters.clickCount = defaultValue
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                    openScannedData()
                }
            } else {
                openScannedData()
            }
        }
    }

    /**
     * A denial, a different request code or an empty grantResults (as when the request is
     * interrupted) falls through with no navigation and no ad.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == 786) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This path doesn't increment the counter either, so a grant shows an ad only when
                // earlier actions already brought it to 2.
                if (FileTypeFilters.clickCount >= 2) {
                    // Show the ad if it's ready
                    if (interstitialAd != null) {
                        interstitialAd!!.show(this@QuickDeepActivity)
                        // With the ad shown, openScannedData isn't called here, so the scan
                        // doesn't start on this branch.
                        FileTypeFilters.clickCount = defaultValue
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                        openScannedData()
                    }
                } else {
                    openScannedData()
                }
            }
        }
    }

    /**
     * The scan task is started before ScannedDataActivity opens. This activity isn't finished, so
     * back returns here.
     */
    fun openScannedData() {
        StorageScanTask().execute()
        val intent = Intent(this@QuickDeepActivity, ScannedDataActivity::class.java)
        intent.putExtra("type", scanType)
        startActivity(intent)
    }

    /**
     * The counter rises before the check. Example: at 1, it becomes 2, and a loaded ad suppresses
     * the default back; at 0, it becomes 1 and back proceeds.
     */
    override fun onBackPressed() {

        pendingAction = 2
        FileTypeFilters.clickCount++
        if (FileTypeFilters.clickCount >= 2) {
            // Show the ad if it's ready
            if (interstitialAd != null) {
                interstitialAd!!.show(this@QuickDeepActivity)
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
