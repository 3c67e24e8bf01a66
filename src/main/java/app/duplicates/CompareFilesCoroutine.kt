/*
 * Finds duplicate files among the view model's pending files by comparing them pair by pair, and
 * reports progress through LiveData. For each pending file not in allFiles, every other pending
 * file of equal length and a different path is checked byte by byte by isSame. Matches gather in
 * the caller's set.
 */
package app.duplicates

import app.filemodel.FileModel
import java.io.File
import java.io.FileInputStream
import java.util.Date

fun DuplicatesViewModel.compareFiles(
    duplicate: HashSet<FileModel>
) {

    // Start time for the elapsed-time log at the end. Integer division means 2500 ms prints 2.
    val currentTime = Date()
    val set = pendingFiles
    var count = 0
    for (targetFile in set) {
        if (!allFiles.contains(targetFile)) {
            val matches = ArrayList<FileModel>()
            val dir = File(targetFile.path)
            val set2 = pendingFiles
            for (candidate in set2) {
                val candidateFile = File(candidate.path)
                // The cheap length test runs first, so only equal-size files reach the byte
                // comparison. The path test stops a file from matching itself.
                if (candidateFile.length() == dir.length() && dir.path != candidate.path) {
                    if (isSame(dir, candidateFile)) {
                        matches.add(candidate)
                    }
                }
            }
            duplicate.addAll(matches)
        }

        progress.postValue(
            duplicate.size
        )
        println("duplicate size: ${duplicate.size}")
        // count is posted before it is incremented, so the first update reads 0/N.
        statusText.postValue(
            "$count/${pendingFiles.size}" + " files Scanned"
        )
        count += 1
    }
    println("isSame: timeTaken : ${(Date().time - currentTime.time).div(1000)}")
}

// Files of equal, non-zero length are compared byte by byte over their whole content.
private fun isSame(file: File, other: File): Boolean {
    val length = file.length()
    // Empty files never count as the same, even when both are empty.
    if (length != other.length() || length == 0L) {
        return false
    }
    // use closes each stream even when opening or reading the other one throws.
    FileInputStream(file).buffered().use { stream ->
        FileInputStream(other).buffered().use { otherStream ->
            var equals = true
            // Example: for "abc" and "abd", a and b match, c differs from d, and the loop ends
            // returning false. Equal lengths mean reaching -1 implies every byte matched.
            var byte = stream.read()
            while (equals && byte != -1) {
                equals = byte == otherStream.read()
                byte = stream.read()
            }
            return equals
        }
    }
}
