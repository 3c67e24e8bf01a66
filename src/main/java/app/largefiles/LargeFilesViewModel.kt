/*
 * Scans device mount points for files of one chosen kind and publishes them sorted largest first.
 * Construction starts InitScanFilesCoroutine with this view model on a main-dispatcher scope, and
 * onCleared cancels that scope. scanFiles walks folders depth-first with an explicit stack and
 * appends each match to foundFiles. It then sorts that list and posts it to filesLiveData.
 * matchesFileType decides what counts as a match from the fileType passed to the constructor.
 */
package app.largefiles

import android.app.Application
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.filemodel.FileModel
import app.recovery.util.findMountPoints
import java.io.File
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LargeFilesViewModel(private val fileType: Int, application: Application) :
    AndroidViewModel(application) {
    /**
     * Cancelled in onCleared, so work launched here does not outlive the view model.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    val isLoading = MutableLiveData<Boolean>()
    val filesLiveData = MutableLiveData<ArrayList<FileModel>>()
    /**
     * Collects every match during a scan, and this same list instance is what gets posted to
     * filesLiveData.
     */
    @JvmField val foundFiles = ArrayList<FileModel>()

    init {
        // Gives observers a non-null empty list before any scan result arrives.
        filesLiveData.value = ArrayList()
        scope.launch {
            InitScanFilesCoroutine(this@LargeFilesViewModel)()
        }
    }

    /**
     * Returns once the stack drains or the scope passed in is no longer active.
     */
    suspend fun scanFiles(coroutineScope: CoroutineScope) {
        val stack = Stack<String>()
        var mountPoints = findMountPoints()
        if (mountPoints.size > 0) {
            for (mountPoint in mountPoints) {
                var storageDir = File(mountPoint)
                var rootFiles = storageDir.listFiles()
                // Mount points that cannot be listed, where listFiles returns null, or that are
                // empty are never pushed.
                if (rootFiles == null || rootFiles.isEmpty()) continue

                stack.push(mountPoint)
            }
        }

        // Counts the files that matched the requested type
        var i = 0
        // Checking isActive on the passed scope lets cancellation stop the walk between folders.
        while (stack.isNotEmpty() && coroutineScope.isActive) {
            val folderPath = stack.pop()
            val folder = File(folderPath)
            // Only folders are pushed, each mount root among them, so files at a root are
            // matched when the root is expanded.
            if (folder.isFile) continue

            var files = folder.listFiles()
            // Unreadable folders are skipped just like empty ones.
            if (files == null || files.isEmpty()) continue
            for (file in files) {
                if (file.isDirectory) {
                    // Pushed paths are popped last-in first-out, so the last subfolder listed is
                    // expanded next, giving depth-first order.
                    stack.push(file.absolutePath)
                } else {
                    if (matchesFileType(file)) {
                        var fileModel = FileModel(file.absolutePath, file.length())
                        foundFiles.add(fileModel)
                        i++
                    }
                }
                // Logs the running match count after every entry, directories included.
                Log.d("progress", i.toString())
            }
        }

        // With no matches nothing is posted, so observers keep the earlier value, such as the
        // initial empty list.
        if (foundFiles.size > 0) {
            // Sorting runs on the Default dispatcher, off the main thread.
            withContext(Dispatchers.Default) {
                foundFiles.sortByDescending { it.size }
            }
            // postValue may be called from any thread.
            filesLiveData.postValue(foundFiles)
        }
    }

    /**
     * Type 0 checks file content, types 1 to 7 compare extensions case-sensitively (so "clip.MP4"
     * fails type 1), and any other value matches nothing.
     */
    private fun matchesFileType(file: File): Boolean {
        return when (fileType) {
            0 -> {
                // Decode only the bounds to check that the file is a readable image
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.absolutePath, options)
                // When the header cannot be decoded as an image, outWidth and outHeight stay at
                // -1, so the file is rejected.
                options.outWidth != -1 && options.outHeight != -1
            }
            1 -> file.absolutePath.run {
                this.endsWith(".mp4") ||
                        this.endsWith(".wmv") ||
                        this.endsWith(".flv") ||
                        this.endsWith(".avi") ||
                        this.endsWith(".3gp") ||
                        this.endsWith(".webm") ||
                        this.endsWith(".mkv")
            }
            2 -> file.absolutePath.endsWith(".mp3") ||
                    file.absolutePath.endsWith(".wav") ||
                    file.absolutePath.endsWith(".aac") ||
                    file.absolutePath.endsWith(".wma") ||
                    file.absolutePath.endsWith(".flac")
            3 -> file.absolutePath.endsWith(".doc") ||
                    file.absolutePath.endsWith(".docx")
            4 -> file.absolutePath.endsWith(".xls") ||
                    file.absolutePath.endsWith(".xlsx")
            5 -> file.absolutePath.endsWith(".ppt") ||
                    file.absolutePath.endsWith(".pptx")
            6 -> file.absolutePath.endsWith(".pdf")
            7 -> file.absolutePath.endsWith(".txt")
            else -> false
        }
    }

    /**
     * Also ends the scan loop if the scan was given this scope.
     */
    override fun onCleared() {
        scope.cancel()
    }
}
