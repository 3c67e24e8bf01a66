/*
 * Records that option 3 was tapped on the selection screen, then asks for write-storage permission
 * using the activity's own request code. The four option listeners differ only in the number they
 * store.
 */
package app.ads.callbacks;

import android.view.View;

import app.recovery.util.FileTypeFilters;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.SelectionScreenActivity;

public final class StoragePermissionOption3ClickListener implements View.OnClickListener {
    public final SelectionScreenActivity activity;

    public StoragePermissionOption3ClickListener(SelectionScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectionScreenActivity selectionActivity = activity;
        FileTypeFilters.clickCount++;
        // Both fields hold 3 before requestPermission is called, so they are already set when that
        // call runs.
        selectionActivity.exitState = 3;
        selectionActivity.selectedOption = 3;
        selectionActivity.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", selectionActivity.permissionRequestCode);
    }
}
