package app.ads.callbacks;

import android.view.View;

import app.recovery.util.FileTypeFilters;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.QuickDeepActivity;

/**
 * Click handler for the deep scan; it sets the shared filter mode 2 (every match) before asking
 * for storage permission.
 */
public final class DeepScanClickListener implements View.OnClickListener {
    public final QuickDeepActivity activity;

    public DeepScanClickListener(QuickDeepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuickDeepActivity quickDeepActivity = this.activity;
        // This counter lives in FileTypeFilters and is shared with the quick scan. Both scan
        // buttons raise it once per click.
        FileTypeFilters.clickCount++;
        // Set before the permission request so whatever runs after the grant reads mode 2.
        FileTypeFilters.filterMode = 2;
        quickDeepActivity.requestStoragePermission();
    }
}
