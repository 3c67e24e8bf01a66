/*
 * Treats a click as a back press on the scanned data screen; the back and exit listeners make the
 * same call, so changing onBackPressed there changes all three buttons.
 */
package app.ads.callbacks;

import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.ScannedDataActivity;

public final class ScannedDataCloseListener implements View.OnClickListener {
    public final ScannedDataActivity activity;

    public ScannedDataCloseListener(ScannedDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScannedDataActivity scannedDataActivity = this.activity;
        scannedDataActivity.onBackPressed();
    }
}
