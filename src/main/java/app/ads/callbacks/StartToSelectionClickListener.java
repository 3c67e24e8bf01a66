/*
 * Moves from the start screen to the selection screen on a click, first adding one to the shared
 * static click counter in FileTypeFilters.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.recovery.util.FileTypeFilters;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SelectionScreenActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.StartScreenActivity;

public final class StartToSelectionClickListener implements View.OnClickListener {
    public final StartScreenActivity activity;

    public StartToSelectionClickListener(StartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity context = this.activity;
        FileTypeFilters.clickCount++;
        Intent intent = new Intent(context, SelectionScreenActivity.class);
        context.startActivity(intent);
        // Finishing takes the start screen off the back stack, so pressing back from the selection
        // screen does not return to it.
        context.finish();
    }
}
