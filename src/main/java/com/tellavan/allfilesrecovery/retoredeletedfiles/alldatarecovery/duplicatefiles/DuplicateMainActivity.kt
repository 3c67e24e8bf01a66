/*
 * Presents the duplicate finder's start screen: eight file-type buttons, each wired to its own
 * click listener that receives this activity and each run through FileTypeFilters.animateIn as the
 * screen opens. A native ad is requested in onCreate; MainAdLoadedListener handles a loaded ad and
 * AdErrorListener a failed one. Any ad stored in adView is destroyed in onDestroy.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles

import android.os.Bundle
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
import androidx.appcompat.app.AppCompatActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import d.d.a.a.a.databinding.DuplicatesBinding

class DuplicateMainActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var binding: DuplicatesBinding
    /**
     * Stays null unless an ad is stored here; onDestroy checks it before releasing.
     */
    var adView: NativeAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_main)

        // Each button gets its own listener class instead of one shared listener that branches on
        // the clicked view.
        binding.imageButton.setOnClickListener(ImageTypeClickListener(this))
        binding.videoButton.setOnClickListener(VideoTypeClickListener(this))
        binding.audioButton.setOnClickListener(AudioTypeClickListener(this))

        binding.docButton.setOnClickListener(DocTypeClickListener(this))
        binding.spreadsheetButton.setOnClickListener(SpreadsheetTypeClickListener(this))
        binding.presentationButton.setOnClickListener(PresentationTypeClickListener(this))
        binding.pdfButton.setOnClickListener(PdfTypeClickListener(this))
        binding.textButton.setOnClickListener(TextTypeClickListener(this))
        // animateIn runs on each button after its listener is set, so the buttons already respond
        // to clicks while they animate in.
        FileTypeFilters.animateIn(binding.imageButton)
        FileTypeFilters.animateIn(binding.videoButton)
        FileTypeFilters.animateIn(binding.audioButton)
        FileTypeFilters.animateIn(binding.docButton)
        FileTypeFilters.animateIn(binding.spreadsheetButton)
        FileTypeFilters.animateIn(binding.presentationButton)
        FileTypeFilters.animateIn(binding.pdfButton)
        FileTypeFilters.animateIn(binding.textButton)

        // Builds the native banner ad loader and requests an ad
        val builder = AdLoader.Builder(this, getString(R.string.native_banner))

        // The loaded-ad listener gets this activity, while the error listener below is built
        // without any reference to it.
        builder.forNativeAd(MainAdLoadedListener(this))

        // Video content in the ad starts muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(AdErrorListener()).build()

        // A failed ad load is ignored. The type buttons stay usable either way.
        adLoader.loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build())
    }

    override fun onDestroy() {
        // The ad is released before super.onDestroy; if no ad was stored, this step is skipped.
        if (adView!= null)
            adView?.destroy()
        super.onDestroy()
    }
}
