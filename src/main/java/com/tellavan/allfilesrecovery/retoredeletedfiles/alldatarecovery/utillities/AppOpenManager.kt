package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.utillities

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Keeps one app-open ad loaded and shows it when the app comes back to the foreground.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    /**
     * Null means no ad is ready. It is cleared before showing, so a loaded ad is shown at most
     * once.
     */
    private var appOpenAd: AppOpenAd? = null
    private var startedActivities = 0
    /**
     * Stays false until the app first fully leaves the foreground, so the launch itself never
     * shows an ad.
     */
    private var wentToBackground = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    private fun loadAd() {
        // Only a successful load stores an ad. A failed load leaves appOpenAd null.
        AppOpenAd.load(application, application.getString(R.string.app_open_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            })
    }

    // Moving between screens starts the next one before the last stops, so the count only
    // falls to 0 when the whole app leaves the foreground.
    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the count from before this start, so only the first screen
        // back after a background stop can show.
        if (startedActivities++ == 0 && wentToBackground) {
            appOpenAd?.let {
                // Cleared before show so that another start during the ad can't show it again. The
                // next ad is requested right after.
                appOpenAd = null
                it.show(activity)
                loadAd()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Never reset to false, so every later return to the foreground shows the ad if one is
        // ready.
        if (--startedActivities == 0) wentToBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
