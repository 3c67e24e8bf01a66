/*
 * Shares the running app's store link as plain text through the system share sheet.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity;

/**
 * Click handler that shares the app's store link.
 */
public final class ShareAppListener implements View.OnClickListener {
    public final BackScreenActivity activity;

    public ShareAppListener(BackScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The text/plain type makes every app that accepts shared text a possible target.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser shows the picker on each share, even when the user has set a default
        // target.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
