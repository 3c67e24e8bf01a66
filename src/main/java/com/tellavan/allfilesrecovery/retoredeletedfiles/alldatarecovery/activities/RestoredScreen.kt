/*
 * Lists the recovered files of one category and opens a chosen one in an outside viewer app.
 * onCreate reads the category number from the "type" extra into the shared fileType. It then lists
 * the names in the recovery folder and keeps in the shared filteredFilePaths those that pass that
 * category's FileTypeFilters check. That list goes to RestoredFilesAdapter, or the empty view is
 * shown when nothing passes. onPathFound later builds a view intent whose type comes from the same
 * fileType, and back navigation clears the list and shares a click counter with the selection
 * screen to decide when an interstitial ad is shown.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.callbacks.RestoredScreenBackListener
import app.ads.callbacks.RestoredScreenInterstitialCallback
import app.files.adapter.RestoredFilesAdapter
import app.recovery.util.FileTypeFilters
import app.recovery.util.PathCallback
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.io.File

class RestoredScreen : AppCompatActivity(), PathCallback {
    var recyclerView: RecyclerView? = null
    var noFileView: View? = null
    /**
     * Null while no ad is available, and onBackPressed then goes back without showing one.
     */
    var interstitialAd: InterstitialAd? = null


    override fun onPathFound(path: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val file = File(path)
            // The file is shared as a content URI through FileProvider, whose authority is the
            // package name plus ".provider"; it has to match the provider declared for the app,
            // and the file has to lie under a path that provider exposes.
            val uriForFile =
                FileProvider.getUriForFile(baseContext, "${applicationContext.packageName}.provider", file)
            // Categories 0 to 7 follow the same order as the filters in onCreate; any other number
            // leaves the intent with no data or type.
            when (fileType) {
                0 -> {
                    intent.setDataAndType(uriForFile, "image/*")
                }
                1 -> {
                    intent.setDataAndType(uriForFile, "video/*")
                }
                2 -> {
                    intent.setDataAndType(uriForFile, "audio/*")
                }
                3 -> {
                    intent.setDataAndType(uriForFile, "application/msword")
                }
                4 -> {
                    intent.setDataAndType(uriForFile, "application/vnd.ms-excel")
                }
                5 -> {
                    intent.setDataAndType(uriForFile, "application/vnd.ms-powerpoint")
                }
                6 -> {
                    intent.setDataAndType(uriForFile, "application/pdf")
                }
                7 -> {
                    intent.setDataAndType(uriForFile, "text/plain")
                }
            }
            // Lets the receiving app read the content URI without holding storage permission of
            // its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {

        // The list lives in the companion object and outlives this activity, so it is emptied on
        // leaving.
        filteredFilePaths.clear()

        // every second navigation shows the interstitial ad if one has loaded
        FileTypeFilters.clickCount++
        if (FileTypeFilters.clickCount >=
            2
        ) {
            // When the ad is shown, this method does not perform the back navigation and the
            // counter restarts at 0; with no loaded ad the counter stays at 2 or more, so the next
            // navigation tries again.
            if (interstitialAd != null) {
                interstitialAd!!.show(this)
                FileTypeFilters.clickCount = 0
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")

                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }




    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restored_screen)
        // A missing extra falls back to category 0, the image category.
        fileType = intent.getIntExtra(
            "type",
            0
        )
        noFileView = findViewById(R.id.txtNoFile)
        recyclerView = findViewById(R.id.recyclerView)
        // Names are later appended to recoveryDirectory with no separator, so that string has to
        // end with one, e.g. "dir/" + "a.jpg".
        val directory = File(recoveryDirectory)
        if (directory.isDirectory) {
            // directory.list() gives bare file names, not full paths, and null on an I/O error; a
            // missing folder clears the previous static value.
            recoveredFileNames = directory.list()
        } else {
            recoveredFileNames = null
        }
        // An empty folder gives an empty array rather than null; that case reaches the empty view
        // through the size check further down.
        if (recoveredFileNames == null) {
            noFileView!!.visibility = View.VISIBLE
        }
        // Cleared before filling because the shared list may still hold another category's names.
        filteredFilePaths.clear()
        when (fileType) {
            0 -> {
                if (recoveredFileNames != null) {
                    // Only the image check gets the directory plus the name; every other check
                    // below receives the bare name, and the list keeps bare names in all eight
                    // cases.
                    for (filePath in recoveredFileNames as Array<String>) {
                        // Photos are the files that decode as images, as the scan found them.
                        if (FileTypeFilters.isImage(
                                recoveryDirectory + filePath
                            )
                        ) filteredFilePaths.add(
                            filePath
                        )
                    }
                }
            }
            1 -> {
                if (recoveredFileNames != null) {
                    for (filePath in recoveredFileNames as Array<String>) {
                        if (FileTypeFilters.isVideo(
                                filePath
                            )
                        ) filteredFilePaths.add(
                            filePath
                        )
                    }
                }
            }
            2 -> {
                if (recoveredFileNames != null) {
                    for (filePath in recoveredFileNames as Array<String>) {
                        if (FileTypeFilters.isAudio(
                                filePath
                            )
                        ) filteredFilePaths.add(
                            filePath
                        )
                    }
                }
            }
            3 -> {
                if (recoveredFileNames != null) {
                    for (filePath in recoveredFileNames as Array<String>) {
                        if (FileTypeFilters.isDocument(
                                filePath
                            )
                        ) filteredFilePaths.add(
                            filePath
                        )
                    }
                }
            }
            4 -> {
                if (recoveredFileNames != null) {
                    for (filePath in recoveredFileNames as Array<String>) {
                        if (FileTypeFilters.isSpreadsheet(
                                filePath
                            )
                        ) filteredFilePaths.add(
                            filePath
                        )
                    }
                }
            }
            5 -> {
                if (recoveredFileNames != null) {
                    for (filePath in recoveredFileNames as Array<String>) {
                        if (FileTypeFilters.isPresentation(
                                filePath
                            )
                        ) filteredFilePaths.add(
                            filePath
                        )
                    }
                }
            }
            6 -> {
                if (recoveredFileNames != null) {
                    for (filePath in recoveredFileNames as Array<String>) {
                        if (FileTypeFilters.isPdf(
                                filePath
                            )
                        ) filteredFilePaths.add(
                            filePath
                        )
                    }
                }
            }
            7 -> {
                if (recoveredFileNames != null) {
                    for (filePath in recoveredFileNames as Array<String>) {
                        if (FileTypeFilters.isText(
                                filePath
                            )
                        ) filteredFilePaths.add(
                            filePath
                        )
                    }
                }
            }
        }

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            resources.getString(R.string.interstitial_id),
            adRequest,
            RestoredScreenInterstitialCallback(this)
        )
        if (filteredFilePaths.size > 0) {
            noFileView!!.visibility = View.GONE
            // The adapter holds the shared list itself, not a copy, and gets this activity as its
            // PathCallback, which is the route back into onPathFound.
            recyclerView!!.adapter = RestoredFilesAdapter(filteredFilePaths, this)
        } else {
            noFileView!!.visibility = View.VISIBLE
            // The go-back button is only wired when the list is empty.
            findViewById<View>(R.id.goBack)
                .setOnClickListener(RestoredScreenBackListener(this))
        }
    }

    companion object {
        /**
         * Both values are the shared recovery folder that recovery writes to,
         * e.g. "/storage/emulated/0/Recovered Files (Acme Apps)/".
         */
        val recoveryDirectory = FileTypeFilters.recoveryDir
        @JvmField var recoveryDirectoryPath = FileTypeFilters.recoveryDir
        /**
         * Shared between onCreate and onPathFound, and reset from the intent on each creation.
         */
        var fileType = 0
        var filteredFilePaths = ArrayList<String>()
        /**
         * Bare names from the last listing, or null when the folder is missing or cannot be
         * listed.
         */
        var recoveredFileNames: Array<String>? = null
    }
}
