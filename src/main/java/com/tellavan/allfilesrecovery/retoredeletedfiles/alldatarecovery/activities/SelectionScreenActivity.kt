/*
 * Hosts the menu that leads to four screens: recovery, restored files, duplicate files and large
 * files. onCreate binds the buttons, gives each a listener built with this activity, and starts
 * loading a native ad and an interstitial. requestPermission and onRequestPermissionsResult check
 * the storage permission, then dispatch on selectedOption. They share the static
 * FileTypeFilters.clickCount with onBackPressed: once the count reaches 2 and an interstitial is
 * held, they show the ad and reset the count instead of navigating.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateMainActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeMainActivity
import app.ads.callbacks.SelectionAdLoadCallback
import app.ads.callbacks.SelectionNativeAdListener
import app.ads.callbacks.StoragePermissionOption1ClickListener
import app.ads.callbacks.StoragePermissionOption2ClickListener
import app.ads.callbacks.StoragePermissionOption3ClickListener
import app.ads.callbacks.StoragePermissionOption4ClickListener
import app.recovery.util.FileTypeFilters
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class SelectionScreenActivity : AppCompatActivity() {

    /**
     * Read before each gated navigation; while it is null, the ad branch logs and opens the target
     * screen directly. This class's own code never assigns it.
     */
    var interstitialAd: InterstitialAd? = null

    var placeholderView: View? = null

    /**
     * Picks the destination in both dispatch paths: 1 recovery, 2 duplicate files, 3 large files,
     * 4 restored files. Any other value, including the initial 0, makes the dispatch do nothing,
     * and nothing in this class sets it.
     */
    @JvmField var selectedOption = 0
    /**
     * onRequestPermissionsResult acts only on results carrying this code, so a requestPermission
     * call with another code asks for the permission but never navigates afterward.
     */
    @JvmField val permissionRequestCode = 1003
    @JvmField var exitState = 0

    /**
     * These are assigned in onCreate, and reading them earlier throws
     * UninitializedPropertyAccessException. Only recoveredDataButton is nullable, so a layout
     * without that id leaves the restored-files entry unwired.
     */
    lateinit var largeDataButton: View
    lateinit var duplicateDataButton: View
    var recoveredDataButton: View? = null
    lateinit var recoveryButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection_screen)

        this.recoveredDataButton = findViewById<View?>(R.id.btnRcoveredData)
        this.duplicateDataButton = findViewById<View>(R.id.duplicate_files)
        this.largeDataButton = findViewById<View>(R.id.large_files_button)
        this.recoveryButton = findViewById<View>(R.id.btnRecovery)

        // Only these three buttons are animated; the restored-data button is not.
        FileTypeFilters.animateIn(this.recoveryButton)
        FileTypeFilters.animateIn(this.duplicateDataButton)
        FileTypeFilters.animateIn(this.largeDataButton)

        this.recoveryButton.setOnClickListener(
            StoragePermissionOption1ClickListener(
                this@SelectionScreenActivity
            )
        )
        this.duplicateDataButton.setOnClickListener(
            StoragePermissionOption2ClickListener(
                this@SelectionScreenActivity
            )
        )
        this.largeDataButton.setOnClickListener(
            StoragePermissionOption3ClickListener(
                this@SelectionScreenActivity
            )
        )
        this.recoveredDataButton?.setOnClickListener(
            StoragePermissionOption4ClickListener(
                this@SelectionScreenActivity
            )
        )

        val resources = this.resources
        // The native ad and the interstitial are requested independently and asynchronously, each
        // reporting to its own callback holding this activity; onCreate does not wait for either.
        val adLoader =
            AdLoader.Builder(this, resources.getString(R.string.native_banner))
                .forNativeAd(SelectionNativeAdListener(
                    this@SelectionScreenActivity
                )).build()
        val builder = AdRequest.Builder()
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        adLoader.loadAd(builder.build())
        val interstitialAdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            resources.getString(R.string.interstitial_id),
            interstitialAdRequest,
            SelectionAdLoadCallback(this@SelectionScreenActivity)
        )
    }

    /**
     * super.onBackPressed is never called, so leaving depends on openBackScreen's finish. Example:
     * clickCount at 1 with an ad loaded becomes 2, so the ad shows, the count resets to 0 and the
     * user stays here; the next press makes it 1 and opens BackScreenActivity.
     */
    override fun onBackPressed() {
        this.exitState = 5
        // From the second counted click on, the loaded interstitial is shown instead of navigating
        FileTypeFilters.clickCount += 1
        val clicks = FileTypeFilters.clickCount
        if (clicks >= 2) {
            val ad = this.interstitialAd
            if (ad != null) {
                ad.show(this@SelectionScreenActivity)
                FileTypeFilters.clickCount = 0
                return
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
                openBackScreen()
                return
            }
        }
        openBackScreen()
    }

    /**
     * Only a granted first result for permissionRequestCode continues; a denial, an empty result
     * array or another code leaves the user here. Unlike onBackPressed, this dispatch reads
     * clickCount without incrementing it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // When the ad is shown, the count resets and no screen is started in this call, so the
            // user must choose again.
            if (this.selectedOption == 1) {
                val clicks = FileTypeFilters.clickCount
                if (clicks >= 2) {
                    val ad = this.interstitialAd
                    if (ad != null) {
                        ad.show(this@SelectionScreenActivity)
                        FileTypeFilters.clickCount = 0
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                        openRecovery()
                    }
                } else {
                    openRecovery()
                }
            } else if (this.selectedOption == 2) {
                val clicks = FileTypeFilters.clickCount
                if (clicks >= 2) {
                    val ad = this.interstitialAd
                    if (ad != null) {
                        ad.show(this@SelectionScreenActivity)
                        FileTypeFilters.clickCount = 0
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                        openDuplicate()
                    }
                } else {
                    openDuplicate()
                }
            } else if (this.selectedOption == 3) {
                val clicks = FileTypeFilters.clickCount
                if (clicks >= 2) {
                    val ad = this.interstitialAd
                    if (ad != null) {
                        ad.show(this@SelectionScreenActivity)
                        FileTypeFilters.clickCount = 0
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                        openLargeFiles()
                    }
                } else {
                    openLargeFiles()
                }
            } else {
                if (this.selectedOption == 4) {
                    val clicks = FileTypeFilters.clickCount
                    if (clicks >= 2) {
                        val ad = this.interstitialAd
                        if (ad != null) {
                            ad.show(this@SelectionScreenActivity)
                            FileTypeFilters.clickCount = 0
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.")
                            openRestored()
                        }
                    } else {
                        openRestored()
                    }
                }
            }
        }
    }

    /**
     * If the permission is missing, this only requests it, and navigation resumes in
     * onRequestPermissionsResult. If it is already granted, the same selectedOption dispatch runs
     * at once.
     */
    fun requestPermission(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else if (this.selectedOption == 1) {
            val clicks = FileTypeFilters.clickCount
            if (clicks >= 2) {
                val ad = this.interstitialAd
                if (ad != null) {
                    ad.show(this@SelectionScreenActivity)
                    FileTypeFilters.clickCount = 0
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                    openRecovery()
                }
            } else {
                openRecovery()
            }
        } else if (this.selectedOption == 2) {
            val clicks = FileTypeFilters.clickCount
            if (clicks >= 2) {
                val ad = this.interstitialAd
                if (ad != null) {
                    ad.show(this@SelectionScreenActivity)
                    FileTypeFilters.clickCount = 0
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                    openDuplicate()
                }
            } else {
                openDuplicate()
            }
        } else if (this.selectedOption == 3) {
            val clicks = FileTypeFilters.clickCount
            if (clicks >= 2) {
                val ad = this.interstitialAd
                if (ad != null) {
                    ad.show(this@SelectionScreenActivity)
                    FileTypeFilters.clickCount = 0
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                    openLargeFiles()
                }
            } else {
                openLargeFiles()
            }
        } else {
            if (this.selectedOption == 4) {
                val clicks = FileTypeFilters.clickCount
                if (clicks >= 2) {
                    val ad = this.interstitialAd
                    if (ad != null) {
                        ad.show(this@SelectionScreenActivity)
                        FileTypeFilters.clickCount = 0
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                        openRestored()
                    }
                } else {
                    openRestored()
                }
            }
        }
    }

    /**
     * NEW_TASK with CLEAR_TOP, plus finish, removes this menu, so going back from
     * BackScreenActivity does not return here.
     */
    fun openBackScreen() {
        val intent = Intent(this, BackScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * The four openers keep this menu on the back stack, so leaving a tool comes back here.
     */
    fun openRecovery() {
        startActivity(Intent(this@SelectionScreenActivity, RecoverySelectionActivity::class.java))
    }

    fun openRestored() {
        startActivity(Intent(this@SelectionScreenActivity, RestoredSelectionActivity::class.java))
    }

    fun openDuplicate() {
        startActivity(Intent(this@SelectionScreenActivity, DuplicateMainActivity::class.java))
    }

    fun openLargeFiles() {
        startActivity(Intent(this@SelectionScreenActivity, LargeMainActivity::class.java))
    }
}
