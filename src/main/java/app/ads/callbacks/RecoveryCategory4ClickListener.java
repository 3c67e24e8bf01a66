/*
 * Forwards a click to the recovery selection screen to start a scan for category 4; the eight
 * recovery category listeners differ only in this number.
 */
package app.ads.callbacks;

import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RecoverySelectionActivity;

public final class RecoveryCategory4ClickListener implements View.OnClickListener {
    public final RecoverySelectionActivity activity;

    public RecoveryCategory4ClickListener(RecoverySelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecoverySelectionActivity recoverySelectionActivity = this.activity;
        // The clicked view is ignored, so the scan category depends only on which listener is
        // attached.
        recoverySelectionActivity.startScan(4);
    }
}
