/*
 * Records that option 1 was tapped on the selection screen, then asks for write-storage permission
 * using the activity's own request code. The four option listeners differ only in the number they
 * store.
 */
package app.ads.callbacks;

import android.view.View;

import app.recovery.util.FileTypeFilters;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SelectionScreenActivity;

public final class StoragePermissionOption1ClickListener implements View.OnClickListener {
    public final SelectionScreenActivity activity;

    public StoragePermissionOption1ClickListener(SelectionScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectionScreenActivity selectionActivity = activity;
        FileTypeFilters.clickCount++;
        // Both fields hold 1 before requestPermission is called, so they are already set when that
        // call runs.
        selectionActivity.exitState = 1;
        selectionActivity.selectedOption = 1;
        selectionActivity.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", selectionActivity.permissionRequestCode);
    }
}
