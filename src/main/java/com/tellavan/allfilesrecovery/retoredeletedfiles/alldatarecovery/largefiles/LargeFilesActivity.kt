/*
 * Lists the files of one category, chosen by the integer "type" extra (0 when absent), and lets
 * the user open, inspect or delete each one. A view model built from that type does the scanning,
 * and the activity passes its isLoading and filesLiveData streams to observer classes that receive
 * the activity. Tapping a row opens a popup menu whose choices MenuItemClickListener forwards,
 * with the row position, to confirmDelete, showDetails or openFile. Each of these three looks up
 * that position in largeFileList, so the list must hold an entry at every position the adapter can
 * report. A native ad is requested alongside the scan and released in onDestroy.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R

import app.files.adapter.FileAdapter
import app.files.adapter.OnItemClickListener
import app.filemodel.FileModel
import app.largefiles.AdLoadFailedListener
import app.largefiles.DeleteFileClickListener
import app.largefiles.FileListObserver
import app.largefiles.LargeFilesAdLoadedListener
import app.largefiles.LargeFilesViewModel
import app.largefiles.LargeFilesViewModelFactory
import app.largefiles.MenuItemClickListener
import app.largefiles.ScanStateObserver
import d.d.a.a.a.databinding.ScanProgressBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.io.File

class LargeFilesActivity : AppCompatActivity(), OnItemClickListener {

    lateinit var mBinding: ScanProgressBinding
    lateinit var mViewModel: LargeFilesViewModel
    /**
     * Built empty in init, before onCreate runs, so the position lookups never meet an
     * uninitialised list even though it is declared lateinit.
     */
    lateinit var largeFileList: ArrayList<FileModel>
    lateinit var adapter: FileAdapter

    /**
     * Category code from 0 to 7, mapped to a MIME type in openFile: 0 image, 1 video, 2 audio, 3
     * Word, 4 Excel, 5 PowerPoint, 6 PDF, 7 plain text.
     */
    var fileType = DEFAULT_TYPE
    /**
     * Released in onDestroy whenever it is non-null.
     */
    var nativeAd: NativeAd? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        largeFileList = arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_large_files)
        // Read before the view model factory and the adapter are built, so that both work on the
        // same category.
        fileType = intent.getIntExtra("type", DEFAULT_TYPE)

        // Instantiate the view model from factory
        val viewModelFactory = LargeFilesViewModelFactory(
            fileType,
            application
        )

        // ViewModelProvider hands back the stored instance after a configuration change, so the
        // factory and its fileType only take effect the first time.
        mViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(LargeFilesViewModel::class.java)

        mBinding.progressText.isSelected = true
        adapter = FileAdapter(fileType, this)
        mBinding.recyclerView.adapter = adapter

        mBinding.lavProgressBar.setAnimation("loading_animation.json")

        // Google Native Ad Setup
        val builder = AdLoader.Builder(this, getString(R.string.native_banner))

        // The ad-loaded listener receives this activity so it can work on it once an ad arrives.
        builder.forNativeAd(LargeFilesAdLoadedListener(this))

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(AdLoadFailedListener(this)).build()

        // Loading runs asynchronously, and the outcome is reported to the two listeners registered
        // above.
        adLoader.loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build())

        // Both observers are attached after the adapter is set on the RecyclerView, so the first
        // value LiveData delivers finds the list ready.
        mViewModel.isLoading.observe(this, ScanStateObserver(this))

        mViewModel.filesLiveData.observe(this, FileListObserver(this))
    }

    override fun onItemClick(position: Int, v: View) {
        val popup = PopupMenu(this, v)
        popup.inflate(R.menu.popup)
        val playItem: MenuItem = popup.menu.findItem(R.id.nav_popup_view)
        // Codes 1 and 2 are video and audio, so the view item is relabelled "Play"; every other
        // code keeps the title from the menu resource.
        when (fileType) {
            // videos and audio are played rather than viewed
            1, 2 -> {
                playItem.title = "Play"
            }
        }
        // The position is captured now, and the listener later uses it to reach confirmDelete,
        // showDetails or openFile.
        popup.setOnMenuItemClickListener(MenuItemClickListener(this, position))
        popup.show()
    }

    override fun onDestroy() {
        if(nativeAd != null){
            nativeAd?.destroy()
        }
        super.onDestroy()
    }

    // Asks the user to confirm before the file is deleted permanently
    fun confirmDelete(position: Int) {
        val alert: AlertDialog.Builder = AlertDialog.Builder((this))
        alert.setTitle(getString(R.string.delete_permanently))

        alert.setMessage("This file will be deleted permanently and cannot be recovered.Are you sure?")
        // The delete itself is left to DeleteFileClickListener, which gets the same position;
        // Cancel has no listener and simply closes the dialog.
        alert.setPositiveButton("Delete", DeleteFileClickListener(this, position))

        alert.setNegativeButton(
            "Cancel",
            null
        )
        alert.show()
    }

    fun showDetails(position: Int) {
        val file = largeFileList[position]
        val filePath = file.path
        // Turns the size in bytes into a short, rounded, locale-aware string with a unit.
        val fileSize = Formatter.formatShortFileSize(this, file.size)

        // For "dir/sub/a.pdf" the last slash is at index 7, so the name starts at 8 and comes out
        // as "a.pdf"; a path with no slash gives -1 + 1 = 0 and the whole path is kept.
        val fileNameIndex = filePath.lastIndexOf("/") + 1
        val mFileNamePath = filePath.substring(fileNameIndex)

        val mFileDetails =
            "NAME:: $mFileNamePath\nLOCATION:: $filePath\nSIZE:: $fileSize"

        val alert: AlertDialog.Builder = AlertDialog.Builder((this))
        alert.setTitle(getString(R.string.deatils))
        alert.setMessage(mFileDetails)
        alert.setPositiveButton("ClOSE", null)
        alert.show()
    }

    fun openFile(position: Int) {
        val file = largeFileList[position]
        val filePath = file.path

        try {
            val newIntent = Intent()
            newIntent.action = Intent.ACTION_VIEW

            val newFile = File(filePath)
            val mContext = baseContext
            // getUriForFile needs a FileProvider declared under this authority whose configured
            // paths include the file, or it throws IllegalArgumentException.
            val providerAuthority: String = applicationContext.packageName + ".provider"
            val uri = FileProvider.getUriForFile(mContext, providerAuthority, newFile)

            // Any code outside 0–7 leaves the intent with no data or type set.
            when (fileType) {
                0 -> newIntent.setDataAndType(uri, "image/*")
                1 -> newIntent.setDataAndType(uri, "video/*")
                2 -> newIntent.setDataAndType(uri, "audio/*")
                3 -> newIntent.setDataAndType(uri, "application/msword")
                4 -> newIntent.setDataAndType(uri, "application/vnd.ms-excel")
                5 -> newIntent.setDataAndType(uri, "application/vnd.ms-powerpoint")
                6 -> newIntent.setDataAndType(uri, "application/pdf")
                7 -> newIntent.setDataAndType(uri, "text/plain")
            }
            // Gives the receiving app temporary read access to the content URI; without it that
            // app cannot open the file.
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // When no app can handle the type, ActivityNotFoundException is raised and the catch
            // below absorbs it, so the tap has no effect.
            startActivity(newIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
