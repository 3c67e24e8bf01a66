/*
 * Runs a new storage scan from the scanned data screen: it hides the no-files layout and shows the
 * upper layout, then starts a fresh StorageScanTask.
 */
package app.ads.callbacks;

import android.view.View;

import app.recovery.util.StorageScanTask;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.ScannedDataActivity;

public final class ScannedDataRefreshClickListener implements View.OnClickListener {
    public final ScannedDataActivity activity;

    public ScannedDataRefreshClickListener(ScannedDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScannedDataActivity scannedDataActivity = this.activity;
        View view2 = scannedDataActivity.noFilesLayout;
        // The layouts switch before the task starts, so the screen leaves its empty state at once
        // rather than when results arrive.
        view2.setVisibility(View.GONE);
        View view3 = scannedDataActivity.upperLayout;
        view3.setVisibility(View.VISIBLE);
        new StorageScanTask().execute(new Void[0]);
    }
}
