/*
 * Opens LargeFilesActivity with the int extra "type" set to 0 when the attached view is clicked,
 * after bumping the shared click counter.
 */
package app.largefiles;

import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeFilesActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeMainActivity;

import app.recovery.util.FileTypeFilters;
import common.ActivityStarter;

public final class OpenLargeFilesType0Listener implements View.OnClickListener {
    public final LargeMainActivity activity;

    @Override
    public final void onClick(View view) {
        LargeMainActivity activity = this.activity;
        // clickCount is a static field in FileTypeFilters, so every listener of this kind adds to
        // one total.
        FileTypeFilters.clickCount++;
        ActivityStarter.startActivityWithExtra(activity, LargeFilesActivity.class, "type", 0);
    }

    public OpenLargeFilesType0Listener(LargeMainActivity activity) {
        this.activity = activity;
    }
}
