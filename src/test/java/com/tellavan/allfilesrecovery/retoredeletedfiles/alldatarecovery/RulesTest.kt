/*
 * Unit tests for the file-type rules in FileTypeFilters, the storage scan of StorageScanTask and
 * findMountPoints, run on files and storage prepared through AppTest. The scan reads its type and
 * mode from static fields of FileTypeFilters and collects into the static
 * StorageScanTask.matchedPaths, so each run sets those fields first and clears the list.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery

import app.recovery.util.FileTypeFilters
import app.recovery.util.StorageScanTask
import app.recovery.util.findMountPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class RulesTest : AppTest() {

    /** Runs [work] on another thread with a time limit, so a read stuck on the mount command fails the test. */
    private fun <T> inTime(work: () -> T): T = CompletableFuture.supplyAsync(work).get(20, TimeUnit.SECONDS)

    @Test
    fun eachTypeMatchesItsOwnEndingsCaseSensitively() {
        val rules = mapOf<(String) -> Boolean, List<String>>(
            FileTypeFilters::isVideo to listOf("mp4", "wmv", "flv", "avi", "3gp", "webm", "mkv"),
            FileTypeFilters::isAudio to listOf("mp3", "wav", "aac", "wma", "flac"),
            FileTypeFilters::isDocument to listOf("doc", "docx"),
            FileTypeFilters::isSpreadsheet to listOf("xls", "xlsx"),
            FileTypeFilters::isPresentation to listOf("ppt", "pptx"),
            FileTypeFilters::isPdf to listOf("pdf"),
            FileTypeFilters::isText to listOf("txt")
        )
        val all = rules.values.flatten()
        for ((rule, endings) in rules) {
            // Each rule is tried on every ending of every type, so it must accept its own endings
            // and reject the rest: isPdf gives true for /a/b.pdf and false for /a/b.mp4.
            for (ending in all) assertEquals(ending, ending in endings, rule("/a/b.$ending"))
            // The upper-case form of the first ending, such as /a/b.MP4 for isVideo, must be
            // rejected.
            assertFalse(rule("/a/b." + endings[0].uppercase()))
        }
    }

    @Test
    fun quickScanKeepsOnlyFilesInHiddenPlacesAndDeepScanEveryFileOfTheType() {
        storageFile("Music/.thumbs/hidden.mp3", "1")
        storageFile("Music/.secret.mp3", "2")
        storageFile("Music/Album/song.mp3", "3")
        storageFile("Music/Album/song.MP3", "4")
        storageFile("Music/.thumbs/clip.mp4", "5")
        FileTypeFilters.fileType = 2
        val found = { mode: Int ->
            StorageScanTask.matchedPaths.clear()
            FileTypeFilters.filterMode = mode
            inTime { StorageScanTask().doInBackground(arrayOf()) }
            StorageScanTask.matchedPaths.map { it.removePrefix(storage.path + "/Music/") }.toSet()
        }
        // With type 2, mode 1 keeps only the mp3 files in a dot-named folder or with a dot-named
        // file, mode 2 adds Album/song.mp3, song.MP3 and clip.mp4 never match, and mode 0 finds
        // nothing.
        assertEquals(setOf(".thumbs/hidden.mp3", ".secret.mp3"), found(1))
        assertEquals(setOf(".thumbs/hidden.mp3", ".secret.mp3", "Album/song.mp3"), found(2))
        assertEquals(emptySet<String>(), found(0))
    }

    @Test
    fun mountPointsAreTheReadWriteVoldVolumesButAsecPlusExternalStorage() {
        // The result is compared as a set, so order and repeated entries do not matter.
        assertEquals(setOf("/mnt/media_rw/1A2B-3C4D", storage.absolutePath), inTime { findMountPoints() })
    }
}
