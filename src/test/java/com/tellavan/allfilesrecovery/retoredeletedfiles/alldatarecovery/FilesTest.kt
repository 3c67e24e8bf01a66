/*
 * Drives the file flows through real activities under Robolectric: scan results and recovery
 * copies, recycled-row ticks, empty results with refresh, the ad gate on back, restored
 * categories, duplicates and large files. Every file is written under AppTest's temporary storage
 * root, and background walks are awaited with waitFor. The private helpers run a scan to its end,
 * lay out a list to reach its rows, read one text per row, pick a popup item and confirm the
 * latest alert.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.recovery.util.FileTypeFilters
import app.recovery.util.StorageScanTask
import com.google.android.gms.ads.nativead.NativeAdView
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.QuickDeepActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredScreen
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredSelectionActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.ScannedDataActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateMainActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeFilesActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Each test starts from AppTest's cleared statics and empty storage root, so the files written
 * here are the only ones a scan can find.
 */
class FilesTest : AppTest() {

    /** Picks a scan of [type] on the quick/deep screen, grants storage, and returns the results once the walk ends. */
    private fun scan(type: Int, button: Int): ScannedDataActivity {
        val quickDeep = open(QuickDeepActivity::class.java, Intent().putExtra("type", type))
        // The scan button asks for storage permission. Robolectric records that request as a
        // started intent, which is then answered with a grant.
        answerStoragePermission(quickDeep, clickOpens(quickDeep, quickDeep.findViewById(button))!!, true)
        // Only after the grant does the quick/deep screen start the results screen, and that
        // intent must carry the same type.
        val next = shadowOf(quickDeep).nextStartedActivity
        assertEquals(type, next.getIntExtra("type", -1))
        val results = open(ScannedDataActivity::class.java, next)
        // onScanFinished hides upperLayout, so its GONE state marks the end of the background
        // walk.
        waitFor { results.upperLayout.visibility == View.GONE }
        return results
    }

    private fun rows(activity: android.app.Activity, list: Int): List<View> {
        val recycler = activity.findViewById<RecyclerView>(list)
        // A RecyclerView has no child rows until it is measured and laid out. The 1080x4000 pass
        // attaches every row that fits in that height.
        layOut(recycler)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun texts(rows: List<View>, id: Int) = rows.map { it.findViewById<TextView>(id).text.toString() }

    private fun pickFromRowMenu(row: View, item: Int) {
        // A click on the row opens its popup menu. The item is then chosen through the shadow's
        // listener, as a tap on it would.
        row.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idle()
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun deepScanListsTheFilesOfTheType() {
        // For type 6 with the deep scan, both .pdf files must show, including the one inside a dot
        // folder, while the .txt must not.
        storageFile("Documents/report.pdf", "report")
        storageFile("Documents/Old/.cache/old.pdf", "old")
        storageFile("Documents/notes.txt", "notes")
        val results = scan(6, R.id.deep_scan)
        assertEquals(listOf("old.pdf", "report.pdf"), texts(rows(results, R.id.recyclerView), R.id.nameOfFile).sorted())
    }

    @Test
    fun tickedResultsAreCopiedIntoTheRecoveryFolder() {
        for (name in listOf("a", "b", "c")) storageFile("Download/$name.pdf", name)
        val results = scan(6, R.id.deep_scan)
        val recover = results.findViewById<View>(R.id.rewardVideoBtn)
        // The recover button starts hidden, so the test waits until it is visible before any
        // click.
        waitFor { recover.visibility == View.VISIBLE }

        // With nothing ticked, recovery stops at the toast before mkdirs, so no recovery folder
        // may exist yet.
        recover.performClick()
        assertEquals("Select the files to recover first", ShadowToast.getTextOfLatestToast())
        assertFalse(File(FileTypeFilters.recoveryDir).exists())

        val rows = rows(results, R.id.recyclerView).associateBy { it.findViewById<TextView>(R.id.nameOfFile).text.toString() }
        rows.getValue("a.pdf").performClick()
        rows.getValue("b.pdf").performClick()
        rows.getValue("c.pdf").performClick()
        // A second click on c unticks it and removes its path again, so only a and b remain
        // selected.
        rows.getValue("c.pdf").performClick()
        recover.performClick()
        idle()
        // Each ticked file is copied into the folder under its own name; c must be absent, and the
        // dialog count is the two selected paths.
        assertEquals(setOf("a.pdf", "b.pdf"), File(FileTypeFilters.recoveryDir).list()!!.toSet())
        assertEquals("b", File(FileTypeFilters.recoveryDir, "b.pdf").readText())
        assertEquals("2 file(s) recovered", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtRecovered).text)
    }

    @Test
    fun rowsScrolledIntoRecycledViewsShowTheirOwnTicks() {
        for (i in 10..69) storageFile("Download/f$i.pdf", "$i")
        val results = scan(6, R.id.deep_scan)
        val recycler = results.findViewById<RecyclerView>(R.id.recyclerView)
        // A 600 px tall list shows only the first few of the 60 files, so scrolling must reuse row
        // views.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 600)
        val ticked = (0 until recycler.childCount).map { recycler.getChildAt(it).apply { performClick() } }.let { texts(it, R.id.nameOfFile) }
        // Scrolling 400 px moves some ticked rows off screen and rebinds recycled views to other
        // files. Each visible box must then match its own file, not the view's last use.
        recycler.scrollBy(0, 400)
        for (i in 0 until recycler.childCount) {
            val row = recycler.getChildAt(i)
            val name = row.findViewById<TextView>(R.id.nameOfFile).text.toString()
            assertEquals(name, name in ticked, row.findViewById<CheckBox>(R.id.checkBox).isChecked)
        }
        // Rebinding must not add or drop paths, so the selection still equals the ticked names.
        assertEquals(ticked.toSet(), results.selectedPaths.map { File(it).name }.toSet())
    }

    @Test
    fun aScanThatFindsNothingShowsTheEmptyViewWhoseRefreshScansAgain() {
        // Storage is empty, so a type 3 deep scan finds nothing and the empty view shows.
        val results = scan(3, R.id.deep_scan)
        assertEquals(View.VISIBLE, results.noFilesLayout.visibility)
        storageFile("Documents/letter.doc", "letter")
        results.findViewById<View>(R.id.refresh).performClick()
        // Refresh is expected to hide the empty view at once, before the new walk finishes; the
        // file created just before is then found.
        assertEquals(View.GONE, results.noFilesLayout.visibility)
        waitFor { results.upperLayout.visibility == View.GONE }
        assertEquals(listOf("letter.doc"), texts(rows(results, R.id.recyclerView), R.id.nameOfFile))
    }

    @Test
    fun backShowsTheReadyNativeAdForItsCountdownBeforeLeaving() {
        storageFile("Documents/report.pdf", "report")
        val results = scan(6, R.id.deep_scan)
        assertTrue(results.nativeAdReady)
        // The first back shows the ad panel and starts the countdown instead of leaving.
        results.onBackPressed()
        assertEquals(View.VISIBLE, results.findViewById<View>(R.id.nativeAdLayout).visibility)
        assertTrue(results.findViewById<FrameLayout>(R.id.nativeAd).getChildAt(0) is NativeAdView)
        // A second back during the countdown is swallowed. The panel is already visible, so no new
        // timer starts and the screen stays.
        results.onBackPressed()
        assertFalse(results.isFinishing)
        // Seven seconds of looper time are expected to cover the countdown, after which the close
        // button appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        val close = results.findViewById<View>(R.id.nativeCloseBtn)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertTrue(results.isFinishing)
        // Leaving through the close button must also empty the static scan results, as the plain
        // back path does.
        assertTrue(StorageScanTask.matchedPaths.isEmpty())
    }

    @Test
    fun restoredCategoriesListTheRecoveredFilesOfTheirTypeAndOpenThem() {
        val selection = open(RestoredSelectionActivity::class.java)
        assertEachOpensItsType(selection, listOf(R.id.btnRestoredPhoto, R.id.btnRestoredVideo, R.id.btnRestoredAudio,
            R.id.btnRestoredDocs, R.id.btnRestoredXls, R.id.btnRestoredPpt, R.id.btnRestoredPdf, R.id.btnRestoredText), RestoredScreen::class.java)

        // No recovery folder exists yet, so the type 6 list is empty and shows txtNoFile.
        val empty = open(RestoredScreen::class.java, Intent().putExtra("type", 6))
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.txtNoFile).visibility)
        empty.findViewById<View>(R.id.goBack).performClick()
        idle()
        assertTrue(empty.isFinishing)

        val folder = File(FileTypeFilters.recoveryDir).apply { mkdirs() }
        // Two .pdf files and one .txt, so type 6 must list only the two PDFs.
        for (name in listOf("a.pdf", "b.pdf", "c.txt")) File(folder, name).writeText(name)
        val screen = open(RestoredScreen::class.java, Intent().putExtra("type", 6))
        val rows = rows(screen, R.id.recyclerView)
        assertEquals(listOf("a.pdf", "b.pdf"), texts(rows, R.id.grid_item_label).sorted())
        // Tapping a row opens a viewer with the PDF MIME type and a content URI rather than a raw
        // file path.
        val viewer = clickOpens(screen, rows[0])!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("content", viewer.data!!.scheme)

        // photos are listed whatever their image ending
        File(folder, "d.png").writeText("d")
        val photos = open(RestoredScreen::class.java, Intent().putExtra("type", 0))
        assertTrue("d.png" in texts(rows(photos, R.id.recyclerView), R.id.grid_item_label))
    }

    @Test
    fun duplicatesAreFilesOfTheTypeWithTheSameContentListedLargestFirstAndADeletedRowsFileGoes() {
        val main = open(DuplicateMainActivity::class.java)
        // Eight buttons, each opening DuplicateFilesActivity with its index 0 to 7 as the type.
        assertEachOpensItsType(main, listOf(R.id.duplicate_photos, R.id.duplicate_videos, R.id.duplicate_audios, R.id.duplicate_docs,
            R.id.duplicate_xls, R.id.duplicate_ppt, R.id.duplicate_pdf, R.id.duplicate_txt), DuplicateFilesActivity::class.java)

        // Two pairs with identical content: 10 bytes for "same words" and 24 for the longer line.
        val copies = listOf(storageFile("Notes/same.txt", "same words"), storageFile("Backup/same.txt", "same words"),
            storageFile("Notes/long.txt", "a longer duplicated line"), storageFile("Old/long.txt", "a longer duplicated line"))
        // These two are both 10 bytes but differ in their last byte, so equal size alone must not
        // make them duplicates.
        storageFile("Notes/b.txt", "other text")
        storageFile("Notes/c.txt", "other tex!")
        // The two empty files share content yet must not be listed.
        storageFile("Notes/e1.txt", "")
        storageFile("Notes/e2.txt", "")
        // This file has the same content as a .txt pair but is a .pdf, outside type 7, so it stays
        // out.
        storageFile("Notes/same.pdf", "same words")
        val screen = open(DuplicateFilesActivity::class.java, Intent().putExtra("type", 7))
        waitFor { screen.mViewModel.loading.value == false && screen.adapter.itemCount == 4 }
        assertEquals(View.GONE, screen.mBinding.scanContainer.visibility)
        assertEquals(copies.map { it.path }.toSet(), screen.files.map { it.path }.toSet())
        // Largest first: the 24-byte pair, then the 10-byte pair.
        assertEquals(listOf(24L, 24L, 10L, 10L), screen.files.map { it.size })
        assertEquals("4 Duplicate(s) Found", screen.mBinding.duplicatesFound.text.toString())
        assertTrue(screen.mBinding.statusText.text.endsWith("files Scanned"))

        val rows = rows(screen, R.id.recycler_view)
        // files[2] is one of the 10-byte same.txt copies; its path is saved before the row goes.
        val doomed = screen.files[2].path
        pickFromRowMenu(rows[2], R.id.nav_popup_delete)
        confirm()
        assertFalse(File(doomed).exists())
        // The row is removed without a rescan, so the surviving same.txt copy stays listed even
        // though it has no partner left.
        assertEquals(3, screen.adapter.itemCount)
        assertFalse(screen.files.any { it.path == doomed })
        // Only the chosen copy is deleted from disk; its twin and the long pair remain.
        assertEquals(3, copies.count { it.exists() })
    }

    @Test
    fun largeFilesOfTheTypeAreListedLargestFirstWithTheirSizesAndTheRowMenuActs() {
        val main = open(LargeMainActivity::class.java)
        assertEachOpensItsType(main, listOf(R.id.large_photos, R.id.large_videos, R.id.large_audios, R.id.large_docs,
            R.id.large_xls, R.id.large_ppt, R.id.large_pdf, R.id.large_txt), LargeFilesActivity::class.java)

        // The PDFs are 10, 3000 and 500 bytes. mid.pdf sits in a folder also named mid.pdf, which
        // must not be listed itself, and the 9000-byte .txt is larger but of another type.
        storageFile("Books/small.pdf", "x".repeat(10))
        storageFile("Books/Old/big.pdf", "x".repeat(3000))
        storageFile("mid.pdf/mid.pdf", "x".repeat(500))
        storageFile("Books/notes.txt", "x".repeat(9000))
        val screen = open(LargeFilesActivity::class.java, Intent().putExtra("type", 6))
        waitFor { screen.mViewModel.isLoading.value == false && screen.adapter.itemCount == 3 }
        assertEquals(View.GONE, screen.mBinding.scanContainer.visibility)
        assertEquals(listOf("big.pdf", "mid.pdf", "small.pdf"), screen.largeFileList.map { File(it.path).name })
        val rows = rows(screen, R.id.recycler_view)
        // The size column shows the platform's short formatting of each byte count, in the same
        // largest-first order.
        assertEquals(listOf(3000L, 500L, 10L).map { Formatter.formatShortFileSize(screen, it) }, texts(rows, R.id.name_size_text_view))

        pickFromRowMenu(rows[0], R.id.nav_popup_view)
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        pickFromRowMenu(rows[0], R.id.nav_popup_info)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.startsWith("NAME:: big.pdf"))
        // a file that can't be deleted (a folder with files now stands at its path) keeps its row
        val stuck = File(screen.largeFileList[2].path).apply { delete() }
        // File.delete returns false on a non-empty directory, so deleting small.pdf's row is bound
        // to fail.
        File(stuck, "inside").apply { parentFile!!.mkdirs() }.writeText("x")
        pickFromRowMenu(rows[2], R.id.nav_popup_delete)
        confirm()
        assertEquals(3, screen.adapter.itemCount)
        pickFromRowMenu(rows[1], R.id.nav_popup_delete)
        confirm()
        assertFalse(File(screen.largeFileList[0].path.replace("big", "mid")).exists())
        assertEquals(listOf("big.pdf", "small.pdf"), screen.largeFileList.map { File(it.path).name })
        assertEquals(2, screen.adapter.itemCount)
    }
}
