/*
 * Turns a click into the activity's back handling, so a button on the screen does exactly what the
 * system back key does there.
 */
package app.ads.callbacks;

import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity;

/**
 * Click handler that behaves like the system back key.
 */
public final class BackPressListener implements View.OnClickListener {
    public final BackScreenActivity activity;

    public BackPressListener(BackScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
