/*
 * Presents eight category tiles (photo, video, audio, documents, xls, ppt, pdf, txt), each given
 * its own click listener that holds a reference to this activity. The listener class names carry
 * the numbers 0–7 in the same order that LargeFilesActivity uses for its fileType codes. After the
 * listeners are attached, every tile is animated in through FileTypeFilters. A native ad is then
 * requested with muted video, and any ad it keeps is destroyed in onDestroy.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R

import app.largefiles.AdFailureListener
import app.largefiles.MainAdLoadedListener
import app.largefiles.OpenLargeFilesType0Listener
import app.largefiles.OpenLargeFilesType1Listener
import app.largefiles.OpenLargeFilesType2Listener
import app.largefiles.OpenLargeFilesType3Listener
import app.largefiles.OpenLargeFilesType4Listener
import app.largefiles.OpenLargeFilesType5Listener
import app.largefiles.OpenLargeFilesType6Listener
import app.largefiles.OpenLargeFilesType7Listener
import app.recovery.util.FileTypeFilters
import d.d.a.a.a.databinding.LargeFilesBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class LargeMainActivity : AppCompatActivity() {

    lateinit var binding: LargeFilesBinding

    /**
     * Released in onDestroy whenever it is non-null.
     */
    var nativeAd: NativeAd? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_large_main)

        // The tile order follows the category codes: photo 0, video 1, audio 2, documents 3, xls
        // 4, ppt 5, pdf 6, txt 7.
        binding.largeFilesPhoto.setOnClickListener(OpenLargeFilesType0Listener(this))
        binding.largeFilesVideo.setOnClickListener(OpenLargeFilesType1Listener(this))
        binding.largeFilesAudio.setOnClickListener(OpenLargeFilesType2Listener(this))
        binding.largeFilesDocuments.setOnClickListener(OpenLargeFilesType3Listener(this))
        binding.largeFilesXls.setOnClickListener(OpenLargeFilesType4Listener(this))
        binding.largeFilesPpt.setOnClickListener(OpenLargeFilesType5Listener(this))
        binding.largeFilesPdf.setOnClickListener(OpenLargeFilesType6Listener(this))
        binding.largeFilesTxt.setOnClickListener(OpenLargeFilesType7Listener(this))


        // The entrance animation runs only after every tile already has its listener, so a tile
        // can be tapped while it is still animating.
        FileTypeFilters.animateIn(binding.largeFilesPhoto)
        FileTypeFilters.animateIn(binding.largeFilesVideo)
        FileTypeFilters.animateIn(binding.largeFilesAudio)
        FileTypeFilters.animateIn(binding.largeFilesDocuments)
        FileTypeFilters.animateIn(binding.largeFilesXls)
        FileTypeFilters.animateIn(binding.largeFilesPpt)
        FileTypeFilters.animateIn(binding.largeFilesPdf)
        FileTypeFilters.animateIn(binding.largeFilesTxt)

        val builder = AdLoader.Builder(this, getString(R.string.native_banner))

        // The loaded listener is given this activity so it can work on it when the ad arrives.
        builder.forNativeAd(MainAdLoadedListener(this))

        // Any video in the ad starts muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        // Unlike the loaded listener, the failure listener is built without a reference to the
        // activity.
        val adLoader = builder.withAdListener(AdFailureListener()).build()

        // The request is asynchronous, so onCreate returns before any ad has arrived.
        adLoader.loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build())
    }

    /**
     * Destroys the held ad before the activity goes away, which frees the resources it holds.
     */
    override fun onDestroy() {
        if(nativeAd != null){
            nativeAd?.destroy()
        }
        super.onDestroy()
    }
}
