/*
 * On click, opens the store listing of the running app, built from its own package name rather
 * than a fixed id.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity;

/**
 * Click handler that opens the app's store page for rating.
 */
public final class RateAppListener implements View.OnClickListener {
    public final BackScreenActivity activity;

    public RateAppListener(BackScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getPackageName gives the installed application id, so each build variant points at its
        // own listing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
