package app.ads.callbacks;

import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity;

/**
 * Click handler that closes every screen of the app's task.
 */
public final class ExitAppListener implements View.OnClickListener {
    public final BackScreenActivity activity;

    public ExitAppListener(BackScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        activity.finishAffinity();
    }
}
