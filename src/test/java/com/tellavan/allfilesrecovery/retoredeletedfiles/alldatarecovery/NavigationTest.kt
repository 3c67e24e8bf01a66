/*
 * Robolectric tests that walk the app's screens and check which activity each tap, back press or
 * splash run starts next, together with the ad behaviour that the stub ads SDK makes predictable.
 * Activities are opened and tapped through helpers of AppTest. The started intent is read with
 * nextStartedActivity, which takes it off Robolectric's queue, so a later null means nothing
 * further was started. The stub delivers ad callbacks by posting to the main looper, so several
 * steps idle the looper before checking. State shared across screens lives in AppPreferences,
 * FileTypeFilters.clickCount and each activity's interstitialAd field.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import app.recovery.util.AppPreferences
import app.recovery.util.FileTypeFilters
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.AcceptPrivacyPolicyActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.LicenseActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.QuickDeepActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RecoverySelectionActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredSelectionActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SelectionScreenActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SplashScreenActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.StartScreenActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateMainActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class NavigationTest : AppTest() {

    /**
     * Keeps checking through waitFor until the splash has started an activity, because the splash
     * moves on only after its wait and not during setup; the intent read here is consumed from the
     * queue.
     */
    private fun afterSplash(splash: SplashScreenActivity): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun splashOpensThePolicyOnFirstRunAndTheStartScreenThroughTheAdOnceAccepted() {
        val first = open(SplashScreenActivity::class.java)
        // With no stored acceptance, the first launch goes to the privacy policy screen.
        assertEquals(AcceptPrivacyPolicyActivity::class.java.name, afterSplash(first).component!!.className)

        // commit writes the flag synchronously, so the next splash instance already reads the
        // policy as accepted.
        AppPreferences.instance.editor.putBoolean("accepted", true).commit()
        val splash = open(SplashScreenActivity::class.java)
        // Once the policy is accepted, the splash holds an interstitial right after it is opened.
        assertNotNull(splash.interstitialAd)
        assertEquals(StartScreenActivity::class.java.name, afterSplash(splash).component!!.className)
        // the loaded interstitial was shown (and dropped) before the start screen opened
        assertNull(splash.interstitialAd)
        // Moving on also finishes the splash, so back does not return to it.
        assertTrue(splash.isFinishing)

        // a splash screen recreated (rotated) during its wait moves on once, not once an instance
        val rotated = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // recreate destroys this instance and builds a new one, so the started intent is read from
        // the new instance through rotated.get().
        rotated.recreate()
        assertEquals(StartScreenActivity::class.java.name, afterSplash(rotated.get()).component!!.className)
        // Waits and drains the main looper so a second start, if one were scheduled, would have
        // fired; since the first intent was consumed above, null shows there was only one start.
        Thread.sleep(300)
        idle()
        assertNull(shadowOf(rotated.get()).nextStartedActivity)

        // an interstitial that fails to show still lets the splash move on
        val failing = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // Runs posted main-looper work so the splash holds its interstitial and the callback it
        // set, which the next line reaches with !!.
        idle()
        // The failure path is triggered by calling the callback directly with a new AdError, since
        // the stub never reports a failure by itself.
        failing.get().interstitialAd!!.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError())
        assertEquals(StartScreenActivity::class.java.name, shadowOf(failing.get()).nextStartedActivity.component!!.className)
        failing.destroy()
    }

    @Test
    fun policyOkNeedsTheTickedBoxAndItsColourFollowsTheBox() {
        val activity = open(AcceptPrivacyPolicyActivity::class.java)
        // The policy screen shows its controls in a dialog, so its views are looked up on the
        // latest dialog and not on the activity.
        val dialog = ShadowDialog.getLatestDialog()
        val ok = dialog.findViewById<TextView>(R.id.ok)
        val box = dialog.findViewById<CheckBox>(R.id.checkbox)

        // Tapping OK while the box is unticked starts nothing, keeps the dialog open and stores no
        // acceptance.
        assertNull(clickOpens(activity, ok))
        assertTrue(dialog.isShowing)
        assertFalse(AppPreferences.instance.prefs.getBoolean("accepted", false))

        // The OK text colour is checked after each change in both directions: ticked, then
        // unticked, then ticked again.
        box.isChecked = true
        assertEquals(activity.getColor(R.color.ok_checked), ok.currentTextColor)
        box.isChecked = false
        assertEquals(activity.getColor(R.color.ok_unchecked), ok.currentTextColor)
        box.isChecked = true
        // With the box ticked, OK opens the start screen, stores accepted as true and dismisses
        // the dialog.
        assertEquals(StartScreenActivity::class.java.name, clickOpens(activity, ok)!!.component!!.className)
        assertTrue(AppPreferences.instance.prefs.getBoolean("accepted", false))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun startOpensTheHomeScreen() {
        val activity = open(StartScreenActivity::class.java)
        val next = clickOpens(activity, activity.findViewById(R.id.start))
        assertEquals(SelectionScreenActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun homeOptionsOpenTheirScreensOnlyOnceStorageIsGrantedAndBackOpensTheExitScreen() {
        val activity = open(SelectionScreenActivity::class.java)
        // Each home button is paired with the screen it should open once storage access is given.
        val options = mapOf(
            R.id.btnRecovery to RecoverySelectionActivity::class.java,
            R.id.duplicate_files to DuplicateMainActivity::class.java,
            R.id.large_files_button to LargeMainActivity::class.java,
            R.id.btnRcoveredData to RestoredSelectionActivity::class.java
        )
        for ((id, screen) in options) {
            // Without the permission, the tap starts Robolectric's permission request intent
            // instead of the screen.
            val request = clickOpens(activity, activity.findViewById(id))!!
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
            // After a denial, idle runs the result handling and no activity is started.
            answerStoragePermission(activity, request, false)
            idle()
            assertNull(shadowOf(activity).nextStartedActivity)
            // A second tap asks again, and granting this time opens the paired screen.
            answerStoragePermission(activity, clickOpens(activity, activity.findViewById(id))!!, true)
            idle()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // With the permission granted to the application itself, the tap opens the screen
        // directly, with no request in between.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals(RecoverySelectionActivity::class.java.name, clickOpens(activity, activity.findViewById(R.id.btnRecovery))!!.component!!.className)

        // Back on the home screen opens the exit screen and finishes the home screen.
        activity.onBackPressed()
        idle()
        assertEquals(BackScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recoveryCategoriesOpenTheScanScreenWithTheirType() {
        val activity = open(RecoverySelectionActivity::class.java)
        assertEachOpensItsType(activity, listOf(R.id.btnPhotoRecovery, R.id.btnVideoRecovery, R.id.btnAudioRecovery, R.id.btnDocsRecovery,
            R.id.btnXlsRecovery, R.id.btnPptRecovery, R.id.btnPdfRecovery, R.id.btnTextRecovery), QuickDeepActivity::class.java)
    }

    @Test
    fun exitScreenActionsDoTheirJob() {
        val activity = open(BackScreenActivity::class.java)
        // Share wraps an ACTION_SEND intent in a chooser; its text must end with id= followed by
        // this app's package name, and so must the rate link's data.
        val share = clickOpens(activity, activity.findViewById(R.id.share))!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + activity.packageName))
        assertTrue(clickOpens(activity, activity.findViewById(R.id.rateBack))!!.dataString!!.endsWith("id=" + activity.packageName))
        // The more-apps and privacy links must open exactly the URLs kept in string resources.
        assertEquals(activity.getString(R.string.more_apps_link), clickOpens(activity, activity.findViewById(R.id.moreApps))!!.dataString)
        assertEquals(activity.getString(R.string.privacy_policy_link), clickOpens(activity, activity.findViewById(R.id.privacy_policy))!!.dataString)
        assertEquals(LicenseActivity::class.java.name, clickOpens(activity, activity.findViewById(R.id.licenseBack))!!.component!!.className)
        // backToHome reopens the home screen and finishes the exit screen.
        assertEquals(SelectionScreenActivity::class.java.name, clickOpens(activity, activity.findViewById(R.id.backToHome))!!.component!!.className)
        assertTrue(activity.isFinishing)

        // A fresh exit screen is needed because the first one is already finishing; exit only has
        // to finish it.
        val other = open(BackScreenActivity::class.java)
        other.findViewById<View>(R.id.exit).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun licenseLinkOpensInABrowserAndBackReturns() {
        val activity = open(LicenseActivity::class.java)
        // The Glide license link opens the URL from resources with ACTION_VIEW, and back then
        // finishes the license screen.
        val link = clickOpens(activity, activity.findViewById(R.id.glideLink))!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(activity.getString(R.string.glide_license_link), link.dataString)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun everySecondCountedNavigationShowsAReadyInterstitialAndAdsFillTheirFrames() {
        val home = open(SelectionScreenActivity::class.java)
        // Right after opening, the home screen's native ad frame already holds a NativeAdView as
        // its first child.
        assertTrue(home.findViewById<FrameLayout>(R.id.nativeAd).getChildAt(0) is NativeAdView)
        val scan = open(QuickDeepActivity::class.java)
        // The scan screen shows its adaptive banner frame.
        assertEquals(View.VISIBLE, scan.findViewById<View>(R.id.adaptive_banner_frame).visibility)

        val activity = open(RecoverySelectionActivity::class.java)
        val photos = activity.findViewById<View>(R.id.btnPhotoRecovery)
        // The first counted tap navigates at once and leaves an interstitial ready for the next
        // tap.
        assertNotNull(clickOpens(activity, photos))
        assertNotNull(activity.interstitialAd)
        // the second counted tap shows the ad, resets the count, and navigates once it is closed
        assertNotNull(clickOpens(activity, photos))
        assertNull(activity.interstitialAd)
        assertEquals(0, FileTypeFilters.clickCount)
        // with no ad ready the count is not reset and every tap navigates at once
        assertNotNull(clickOpens(activity, photos))
        assertNotNull(clickOpens(activity, photos))
        // Starting from the reset value 0, two taps with no ad ready leave the count at 2.
        assertEquals(2, FileTypeFilters.clickCount)

        // an interstitial that fails to show is dropped and the chosen screen opens all the same
        idle()
        // The idle above lets the home screen's interstitial become ready; with exitState set to
        // 3, the failed show is expected to open the large-files screen and clear the
        // interstitial.
        home.exitState = 3
        home.interstitialAd!!.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError())
        assertEquals(LargeMainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertNull(home.interstitialAd)
    }
}
