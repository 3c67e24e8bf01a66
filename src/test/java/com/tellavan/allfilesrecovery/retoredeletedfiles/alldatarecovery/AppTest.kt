package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.recovery.util.FileTypeFilters
import app.recovery.util.StorageScanTask
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredScreen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files

/**
 * Shared ground of the tests: the app's static state starts fresh, and helpers drive the looper.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** One storage root for every test, as on a device: the app keeps paths under it in statics. */
        val storage: File = Files.createTempDirectory("storage").toFile()
    }

    @Before
    fun resetStaticState() {
        // Storage is shared by every test, so it is emptied here. Otherwise one test's files would
        // show up in another's scan.
        storage.deleteRecursively()
        storage.mkdirs()
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        // Statics outlive a test in the same process. Without resetting them, navigation counts,
        // the chosen type, paths and file names leak between tests.
        FileTypeFilters.clickCount = 0
        FileTypeFilters.fileType = 0
        FileTypeFilters.filterMode = 0
        StorageScanTask.matchedPaths.clear()
        RestoredScreen.recoveredFileNames = null
    }

    /**
     * Runs the main-looper tasks that are due now, without moving the clock forward.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds: for work on real background threads. */
    fun waitFor(done: () -> Boolean) {
        // 20 s cap: a scan that never ends fails with "timed out" instead of hanging the run.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // The sleep gives the background thread time to work. idle then runs whatever it
            // posted to the main thread.
            Thread.sleep(20)
            idle()
        }
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        // setup drives create, start, resume and visible. The idle runs work those steps posted.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** Clicks [view] and returns the class and intent of the screen it opened, if any. */
    fun clickOpens(activity: Activity, view: View): Intent? {
        view.performClick()
        idle()
        // Takes the intent off the started queue, so a later call only sees newer starts. Null
        // when the click started nothing.
        return shadowOf(activity).nextStartedActivity
    }

    /** Clicks each of [buttons] in turn: each opens [screen] with its own index as the type. */
    fun assertEachOpensItsType(activity: Activity, buttons: List<Int>, screen: Class<*>) {
        // The list index is the expected type, so buttons must be listed in type order from 0.
        buttons.forEachIndexed { type, id ->
            val next = clickOpens(activity, activity.findViewById(id))!!
            assertEquals(screen.name, next.component!!.className)
            assertEquals(type, next.getIntExtra("type", -1))
        }
    }

    /** Answers the storage permission request that [activity] made as the system would. */
    fun answerStoragePermission(activity: Activity, request: Intent, granted: Boolean) {
        // These are the extras a permission result carries: 0 is PERMISSION_GRANTED, -1 is
        // PERMISSION_DENIED.
        val result = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (granted) 0 else -1))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
    }

    fun storageFile(path: String, content: String): File =
        File(storage, path).apply {
            // Creates missing folders, so nested paths like "Documents/Old/x.pdf" work.
            parentFile!!.mkdirs()
            writeText(content)
        }

    fun layOut(view: View) {
        // A fixed 1080 x 4000 size makes the recycler bind rows. 4000 is tall enough for every
        // short list in these tests.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }
}
