package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles

import android.os.Bundle
import android.os.RemoteException
import androidx.databinding.DataBindingUtil
import app.duplicates.AdErrorListener
import app.duplicates.AudioTypeClickListener
import app.duplicates.DocTypeClickListener
import app.duplicates.ImageTypeClickListener
import app.duplicates.MainAdLoadedListener
import app.duplicates.PdfTypeClickListener
import app.duplicates.PresentationTypeClickListener
import app.duplicates.SpreadsheetTypeClickListener
import app.duplicates.TextTypeClickListener
import app.duplicates.VideoTypeClickListener
import app.recovery.util.FileTypeFilters
import c.b.c.j
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import d.d.a.a.a.databinding.DuplicatesBinding
import d.e.b.a.a.c0.b_2
import d.e.b.a.a.t
import d.e.b.a.e.a.a60
import d.e.b.a.e.a.aq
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
import d.e.b.a.a.e_2
import java.util.Objects

/**
 * Entry screen where the user picks which file type to check for duplicates. Each type button gets
 * its own click listener.
 */
class DuplicateMainActivity : j() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var binding: DuplicatesBinding
    var adView: b_2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_main)

        binding.imageButton.setOnClickListener(ImageTypeClickListener(this))
        binding.videoButton.setOnClickListener(VideoTypeClickListener(this))
        binding.audioButton.setOnClickListener(AudioTypeClickListener(this))

        binding.docButton.setOnClickListener(DocTypeClickListener(this))
        binding.spreadsheetButton.setOnClickListener(SpreadsheetTypeClickListener(this))
        binding.presentationButton.setOnClickListener(PresentationTypeClickListener(this))
        binding.pdfButton.setOnClickListener(PdfTypeClickListener(this))
        binding.textButton.setOnClickListener(TextTypeClickListener(this))
        // The animations start only after all the listeners are attached, so a button tapped while
        // it is still animating already responds.
        FileTypeFilters.animateIn(binding.imageButton)
        FileTypeFilters.animateIn(binding.videoButton)
        FileTypeFilters.animateIn(binding.audioButton)
        FileTypeFilters.animateIn(binding.docButton)
        FileTypeFilters.animateIn(binding.spreadsheetButton)
        FileTypeFilters.animateIn(binding.presentationButton)
        FileTypeFilters.animateIn(binding.pdfButton)
        FileTypeFilters.animateIn(binding.textButton)

        // Builds the native banner ad loader and requests an ad
        val adUnitId = getString(R.string.native_banner)
        c.q.a.i(this, "context cannot be null")
        val clientApi = kr.a.c
        val adapterCreator = a60()
        Objects.requireNonNull(clientApi)
        // Same ad setup as the results screen. Only the loaded and failed listeners differ.
        val adLoaderBuilder = cr(clientApi, this, adUnitId, adapterCreator).d(this, false) as bs
        val adLoadedListener = MainAdLoadedListener(this)
        try {
            adLoaderBuilder.P0(d90(adLoadedListener))
        } catch (e: RemoteException) {
            c.q.a.W1("Failed to add google native ad listener", e)
        }
        val videoOptionsBuilder = t.a()
        videoOptionsBuilder.a = true
        val videoOptions = t(videoOptionsBuilder)
        // The options call catches RemoteException and only logs it, so a failure just leaves the
        // ad options unset.
        try {
            adLoaderBuilder.V1(ux(4, false, -1, false, 1, xu(videoOptions), false, 0))
        } catch (e: RemoteException) {
            c.q.a.W1("Failed to specify native ad options", e)
        }
        // Here the error listener is built without this activity, unlike the loaded listener.
        val adErrorListener = AdErrorListener()
        try {
            adLoaderBuilder.Y0(aq(adErrorListener))
        } catch (e: RemoteException) {
            c.q.a.W1("Failed to set AdListener.", e)
        }
        // If building fails, a fallback loader is made so the request below still has an object to
        // run against.
        val adLoader = try {
            e_2(this, adLoaderBuilder.b(), iq.a)
        } catch (e: RemoteException) {
            c.q.a.P1("Failed to build AdLoader.", e)
            e_2(this, iu(ju()), iq.a)
        }
        val adRequestBuilder = ut()
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = vt(adRequestBuilder)
        // A failed ad load is only logged. The type buttons stay usable either way.
        try {
            adLoader.c_4.Z(adLoader.a_3.a(adLoader.b, adRequest))
        } catch (e: RemoteException) {
            c.q.a.P1("Failed to load ad.", e)
        }
    }

    override fun onDestroy() {
        // Releases adView only when it is set, before the superclass teardown.
        if (adView!= null)
            adView?.let { adView!!.a() }
        super.onDestroy()
    }
}
