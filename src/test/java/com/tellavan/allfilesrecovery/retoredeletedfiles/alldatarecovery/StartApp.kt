/*
 * Finds the launcher activity through the package manager and builds it with its launch intent. It
 * then polls for the activity that the launcher starts, builds that one too and prints both class
 * names.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery

import android.app.Activity
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): Robolectric plays Android, launches the manifest's launcher
 * activity, lets the splash run its course and prints the screen the app shows next.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        println("Launched: ${launcher.simpleName}")
        // Polls for up to 10 s, sleeping 100 ms and draining the main looper each round so the
        // splash's delayed and posted work can run.
        val deadline = System.currentTimeMillis() + 10_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next!!.component!!.className) as Class<Activity>
        // The next screen is built with the very intent the splash sent, so its extras reach it.
        Robolectric.buildActivity(screen, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen after the splash: ${screen.simpleName}")
    }
}
