/*
 * Chooses where the splash screen goes when it runs. Users who have not accepted the privacy
 * policy are sent to the acceptance screen. Everyone else sees the splash activity's interstitial
 * if one is loaded, or else goes straight to the start screen.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.util.Log;

import app.recovery.util.AppPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.AcceptPrivacyPolicyActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SplashScreenActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.StartScreenActivity;

public final class SplashNavigationRunnable implements Runnable {
    public final SplashScreenActivity activity;

    public SplashNavigationRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final SplashScreenActivity activity = this.activity;
        // A missing accepted key reads as false, so a first launch always goes to the privacy
        // policy screen.
        if (AppPreferences.instance.prefs.getBoolean("accepted", false)) {
            // Show the loaded interstitial; without one, go straight to the start screen.
            InterstitialAd interstitialAd = activity.interstitialAd;
            if (interstitialAd != null) {
                // This branch neither starts another activity nor finishes the splash screen.
                interstitialAd.show(activity);
            }else{
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                activity.startActivity(new Intent(activity, StartScreenActivity.class));
                // Finishing takes the splash screen off the back stack, so pressing back from the
                // start screen does not return to it.
                activity.finish();
            }
        } else {
            activity.startActivity(new Intent(activity, AcceptPrivacyPolicyActivity.class));
            activity.finish();
        }
    }
}
