/*
 * Builds the list of duplicate files of one chosen type for observers. The walk in scanFiles
 * starts from every readable mount point and collects matching files into pendingFiles. It then
 * sorts them by size and runs compareFiles on the IO dispatcher to fill a set of duplicates. Those
 * duplicates are sorted again and posted through searchResults. The walk stops when the given
 * scope is cancelled, and onCleared cancels the ViewModel's own scope.
 */
package app.duplicates

import android.app.Application
import android.graphics.BitmapFactory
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

/**
 * Scans every mount point for files of one type, keeps those the comparison reports as duplicates
 * and publishes them sorted by size.
 */
class DuplicatesViewModel(private val fileType: Int, app: Application) : AndroidViewModel(app)
{
    /**
     * Runs on the main dispatcher; initFilesScanning moves the directory walk and the content
     * comparison to IO.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    var loading = MutableLiveData<Boolean>()
    /**
     * Set to an empty list in init, then replaced by allFiles once scanFiles finishes.
     */
    var searchResults = MutableLiveData<java.util.ArrayList<FileModel>>()
    /**
     * Every file of the chosen type found by the walk, stored with its length; sorted by size
     * before compareFiles runs.
     */
    var pendingFiles = ArrayList<FileModel>()
    /**
     * Receives the duplicates after comparison and is the list posted to searchResults.
     */
    var allFiles = ArrayList<FileModel>()
    val statusText = MutableLiveData<String>()
    var progress = MutableLiveData<Int>()

    init
    {
        // setValue delivers at once and must run on the main thread, so observers see an empty,
        // non-null list before the scan starts.
        searchResults.setValue(ArrayList<FileModel>())
        scope.launch {
            initFilesScanning()
        }
    }

    /**
     * The scope passed in is checked once per popped directory, so cancelling it stops the walk
     * early.
     */
    suspend fun scanFiles(scope: CoroutineScope)
    {
        val items = Stack<String>()
        val mountPoints = findMountPoints()
        // A mount point is pushed only when listFiles returns a non-empty array; unreadable or
        // empty roots are skipped.
        if (mountPoints.size>0) {
            for (m in mountPoints)
            {
                val files = File(m).listFiles()
                if (files!=null && files.isNotEmpty())
                {
                    items.push(m)
                }
            }
        }

        // A LIFO stack makes the walk depth first: if a directory holds subfolders B then C, both
        // are pushed and C is explored first.
        while (items.isNotEmpty() && scope.isActive)
        {
            val filename = items.pop()
            val file = File(filename)
            if (!file.isFile)
            {
                // listFiles returns null for a directory it cannot read, and that directory is
                // then skipped.
                val subFiles = file.listFiles()
                if (subFiles!=null && subFiles.isNotEmpty())
                {
                    for (subFile in subFiles)
                    {
                        if (subFile.isDirectory)
                        {
                            items.push(subFile.absolutePath)
                            continue
                        }
                        else
                        {
                            val path = subFile.absolutePath
                            // A fileType outside 0 to 7 matches nothing, so an empty list is
                            // posted.
                            when (fileType)
                            {
                                0 -> { //photos
                                    val opts = BitmapFactory.Options()
                                    // Only the image header is read and no pixels are allocated;
                                    // outWidth and outHeight stay -1 when decoding fails, so a
                                    // file qualifies by its content rather than its extension.
                                    opts.inJustDecodeBounds = true
                                    BitmapFactory.decodeFile(path, opts)
                                    if (opts.outWidth!=-1 && opts.outHeight!=-1)
                                    {
                                        pendingFiles.add(FileModel(path, subFile.length()))
                                    }
                                }
                                1 -> { //video
                                    // endsWith is case-sensitive here, so "clip.MP4" does not
                                    // match.
                                    if (path.endsWith(".mp4") || path.endsWith(".wmv") || path.endsWith(".flv") ||
                                        path.endsWith(".avi") || path.endsWith(".3gp") || path.endsWith(".webm") ||
                                        path.endsWith(".mkv"))
                                    {
                                        pendingFiles.add(FileModel(path, subFile.length()))
                                    }
                                }
                                2 -> { //audio
                                   if (path.endsWith(".mp3") || path.endsWith(".wav") || path.endsWith(".aac") ||
                                       path.endsWith(".wma") || path.endsWith(".flac"))
                                    {
                                        pendingFiles.add(FileModel(path, subFile.length()))
                                    }
                                }
                                3 -> { //word
                                    if (path.endsWith(".doc") || path.endsWith(".docx"))
                                    {
                                        pendingFiles.add(FileModel(path, subFile.length()))
                                    }
                                }
                                4 -> { //excel
                                    if (path.endsWith(".xls") || path.endsWith(".xlsx"))
                                    {
                                        pendingFiles.add(FileModel(path, subFile.length()))
                                    }
                                }
                                5 -> { //powerpoint
                                    if (path.endsWith(".ppt") || path.endsWith(".pptx"))
                                    {
                                        pendingFiles.add(FileModel(path, subFile.length()))
                                    }
                                }
                                6 -> { //PDF
                                    if (path.endsWith(".pdf"))
                                    {
                                        pendingFiles.add(FileModel(path, subFile.length()))
                                    }
                                }
                                7 -> { //text
                                    if (path.endsWith(".txt"))
                                    {
                                        pendingFiles.add(FileModel(path, subFile.length()))
                                    }
                                }
                            }
                            continue
                        }
                    }
                }
            }
        }

        // As a HashSet, it keeps a file reported more than once only once, judged by FileModel's
        // equals and hashCode.
        val duplicates = HashSet<FileModel>()

        // When nothing matched, the comparison is skipped and an empty allFiles is still posted.
        if (pendingFiles.size>0)
        {

            sortFiles(pendingFiles)

            // withContext suspends scanFiles until compareFiles returns, so duplicates is complete
            // before it is copied.
            withContext(Dispatchers.IO) {
                compareFiles(duplicates)
            }
        }
        
        allFiles.addAll(duplicates)
        sortFiles(allFiles)
        // postValue may be called from any thread and hands the value to observers on the main
        // thread.
        searchResults.postValue(allFiles)
    }

    override fun onCleared() {
        // Cancels coroutines running in scope, including the one started in init.
        scope.cancel()
    }

    /**
     * Sorts the list in place with FileSizeComparator; lists of zero or one entries are left as
     * they are.
     */
    private suspend fun sortFiles(files: ArrayList<FileModel>)
    {
        if (files.size>1)
             files.sortWith(FileSizeComparator.INSTANCE)
    }
}
