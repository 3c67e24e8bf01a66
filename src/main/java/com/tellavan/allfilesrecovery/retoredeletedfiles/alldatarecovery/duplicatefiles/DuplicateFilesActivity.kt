package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles

import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.duplicates.DuplicateCountObserver
import app.duplicates.DuplicateItemMenuListener
import app.duplicates.DuplicateListObserver
import app.duplicates.FilesAdFailedListener
import app.duplicates.FilesAdLoadedListener
import app.duplicates.LargeFilesViewModel
import app.duplicates.LargeFilesViewModelFactory
import app.duplicates.ScanStateObserver
import app.duplicates.StatusObserver
import app.files.adapter.FileAdapter
import app.files.adapter.OnItemClickListener
import app.filemodel.FileModel
import c.b.c.j
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import d.d.a.a.a.databinding.ScanBinding
import d.e.b.a.a.c0.b_2
import d.e.b.a.a.e_2
import d.e.b.a.a.t
import d.e.b.a.e.a.a60
import d.e.b.a.e.a.bs
import d.e.b.a.e.a.cr
import d.e.b.a.e.a.d90
import d.e.b.a.e.a.iq
import d.e.b.a.e.a.iu
import d.e.b.a.e.a.ju
import d.e.b.a.e.a.kr
import d.e.b.a.e.a.ut
import d.e.b.a.e.a.ux
import d.e.b.a.e.a.vt
import d.e.b.a.e.a.xu
import d.e.b.a.e.a.aq
import java.util.Objects

/**
 * Screen that lists the scan results for one file type. Tapping a row opens a popup menu for that
 * row.
 */
class DuplicateFilesActivity : j(), OnItemClickListener {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    var fileType = DEFAULT_TYPE
    lateinit var mViewModel: LargeFilesViewModel
    lateinit var mBinding: ScanBinding
    lateinit var adapter: FileAdapter
    lateinit var files: ArrayList<FileModel>
    var adView: b_2? = null

    override fun onItemClick(position: Int, view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.popup)

        val openPopupItem = popupMenu.menu.findItem(R.id.nav_popup_view)

        // For type 1 or 2 the view entry is retitled "Play". Every other type keeps the title from
        // the menu resource.
        when (fileType) {
            1, 2 -> {
                openPopupItem.title = "Play"
            }
        }


        // The listener gets only the row position, so the adapter's list must still hold the same
        // order when the menu item is picked.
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
        // If the "type" extra is missing, this falls back to DEFAULT_TYPE (0). The same value
        // feeds the view model factory and the adapter, so both always see the same type.
        fileType = intent.getIntExtra("type", DEFAULT_TYPE)
        // The view model is scoped to this activity's store, so a configuration change reuses the
        // existing instance.
        mViewModel = ViewModelProvider(
            viewModelStore,
            LargeFilesViewModelFactory(fileType, application)
        ).get(LargeFilesViewModel::class.java)
        mBinding.progressText.isSelected=true
        files = arrayListOf()
        adapter = FileAdapter(fileType,this)
        mBinding.recyclerView.adapter = adapter

        mBinding.lavProgressBar.setAnimation("loading_animation.json")

        mViewModel.loading.e(this, ScanStateObserver(this))
        mViewModel.searchResults.e(this, DuplicateListObserver(this))
        mViewModel.progress.e(this, DuplicateCountObserver(this))
        mViewModel.statusText.e(this, StatusObserver(this))

        // Builds the native banner ad loader and requests an ad
        val adUnitId = getString(R.string.native_banner)
        c.q.a.i(this, "context cannot be null")
        val clientApi = kr.a.c
        val adapterCreator = a60()
        Objects.requireNonNull(clientApi)
        val adLoaderBuilder = cr(clientApi, this, adUnitId, adapterCreator).d(this, false) as bs
        val adLoadedListener = FilesAdLoadedListener(this)
        // Each builder step catches RemoteException and only logs it. A failed step leaves that
        // setting out, and onCreate carries on.
        try {
            adLoaderBuilder.P0(d90(adLoadedListener))
        } catch (e: RemoteException) {
            c.q.a.W1("Failed to add google native ad listener", e)
        }
        val videoOptionsBuilder = t.a()
        videoOptionsBuilder.a = true
        val videoOptions = t(videoOptionsBuilder)
        try {
            adLoaderBuilder.V1(ux(4, false, -1, false, 1, xu(videoOptions), false, 0))
        } catch (e: RemoteException) {
            c.q.a.W1("Failed to specify native ad options", e)
        }
        val adFailedListener = FilesAdFailedListener(this)
        try {
            adLoaderBuilder.Y0(aq(adFailedListener))
        } catch (e: RemoteException) {
            c.q.a.W1("Failed to set AdListener.", e)
        }
        val adLoader = try {
            e_2(this, adLoaderBuilder.b(), iq.a)
        } catch (e: RemoteException) {
            c.q.a.P1("Failed to build AdLoader.", e)
            e_2(this, iu(ju()), iq.a)
        }
        val adRequestBuilder = ut()
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = vt(adRequestBuilder)
        // A failed ad load is only logged. The screen works the same with or without an ad.
        try {
            adLoader.c_4.Z(adLoader.a_3.a(adLoader.b, adRequest))
        } catch (e: RemoteException) {
            c.q.a.P1("Failed to load ad.", e)
        }
    }

    override fun onDestroy() {
        // adView is released only when it has been set. super.onDestroy runs after that release.
        if (adView!= null)
            adView?.let { adView!!.a() }
        super.onDestroy()
    }
}
