/*
 * Runs once when the process starts. It creates the AppPreferences instance, starts the Mobile Ads
 * SDK with an empty completion callback, and then builds an AppOpenManager from this application
 * without keeping a reference to it.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery

import android.app.Application
import app.recovery.util.AppPreferences
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.utillities.AppOpenManager
import com.google.android.gms.ads.MobileAds

class MyApplication : Application() {
    companion object{
        const val defaultValue = 0
    }
    override fun onCreate() {
        super.onCreate()
        AppPreferences.createInstance(this)
        MobileAds.initialize(this) {}

        AppOpenManager(this)
    }



}
