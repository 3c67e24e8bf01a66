/*
 * Shows the duplicate-file scan for one file type, read from the launching intent's "type" extra.
 * onCreate builds a DuplicatesViewModel through a factory keyed on that type, attaches a
 * FileAdapter to the list, and registers four observers, each handed this activity, on the view
 * model's loading, results, progress and status values. Tapping a row opens a popup menu whose
 * item clicks go to DuplicateItemMenuListener along with the row position. A native ad is
 * requested at the same time, and any ad held in adView is destroyed when the activity ends.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.duplicates.DuplicateCountObserver
import app.duplicates.DuplicateItemMenuListener
import app.duplicates.DuplicateListObserver
import app.duplicates.FilesAdFailedListener
import app.duplicates.FilesAdLoadedListener
import app.duplicates.DuplicatesViewModel
import app.duplicates.DuplicatesViewModelFactory
import app.duplicates.ScanStateObserver
import app.duplicates.StatusObserver
import app.files.adapter.FileAdapter
import app.files.adapter.OnItemClickListener
import app.filemodel.FileModel
import androidx.appcompat.app.AppCompatActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import d.d.a.a.a.databinding.ScanBinding

class DuplicateFilesActivity : AppCompatActivity(), OnItemClickListener {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Starts at DEFAULT_TYPE and is replaced in onCreate; onItemClick reads it to pick the menu
     * title, so it is set before any row can be tapped.
     */
    var fileType = DEFAULT_TYPE
    lateinit var mViewModel: DuplicatesViewModel
    lateinit var mBinding: ScanBinding
    lateinit var adapter: FileAdapter
    lateinit var files: ArrayList<FileModel>
    /**
     * Nullable because an ad may never load; onDestroy releases it only when it is set.
     */
    var adView: NativeAd? = null

    override fun onItemClick(position: Int, view: View) {
        // A fresh menu is built on every tap and anchored to the tapped row's view, so nothing
        // from an earlier tap carries over.
        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.popup)

        val openPopupItem = popupMenu.menu.findItem(R.id.nav_popup_view)

        // Only types 1 and 2 retitle the view item; every other value, including DEFAULT_TYPE 0,
        // keeps the title from the menu resource.
        when (fileType) {
            1, 2 -> {
                openPopupItem.title = "Play"
            }
        }


        // The position is captured when the menu opens, so the listener acts on the row that was
        // tapped.
        popupMenu.setOnMenuItemClickListener(
            DuplicateItemMenuListener(
                this,
                position
            )
        )
        popupMenu.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_files)
        // A missing extra falls back to DEFAULT_TYPE, which is 0.
        fileType = intent.getIntExtra("type", DEFAULT_TYPE)
        // The factory runs only when the store holds no DuplicatesViewModel yet; after a
        // configuration change the existing instance is reused with the type it was first built
        // with.
        mViewModel = ViewModelProvider(
            viewModelStore,
            DuplicatesViewModelFactory(fileType, application)
        ).get(DuplicatesViewModel::class.java)
        mBinding.progressText.isSelected=true
        files = arrayListOf()
        adapter = FileAdapter(fileType,this)
        mBinding.recyclerView.adapter = adapter

        mBinding.lavProgressBar.setAnimation("loading_animation.json")

        // Each observer is bound to this activity as lifecycle owner and also receives the
        // activity as its argument.
        mViewModel.loading.observe(this, ScanStateObserver(this))
        mViewModel.searchResults.observe(this, DuplicateListObserver(this))
        mViewModel.progress.observe(this, DuplicateCountObserver(this))
        mViewModel.statusText.observe(this, StatusObserver(this))

        // Builds the native banner ad loader and requests an ad
        val builder = AdLoader.Builder(this, getString(R.string.native_banner))

        builder.forNativeAd(FilesAdLoadedListener(this))

        // Video content in the ad starts muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(FilesAdFailedListener(this)).build()

        // A failed ad load only hides the ad frame. The screen works the same with or without an ad.
        adLoader.loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build())
    }

    override fun onDestroy() {
        // The ad is destroyed before super.onDestroy so it is released while the activity still
        // exists.
        if (adView!= null)
            adView?.destroy()
        super.onDestroy()
    }
}
