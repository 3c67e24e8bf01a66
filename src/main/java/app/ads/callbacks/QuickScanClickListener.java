package app.ads.callbacks;

import android.view.View;

import app.recovery.util.FileTypeFilters;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.QuickDeepActivity;

/**
 * Click handler for the quick scan; it sets the shared filter mode 1 (hidden places only) before
 * asking for storage permission.
 */
public final class QuickScanClickListener implements View.OnClickListener {
    public final QuickDeepActivity activity;

    public QuickScanClickListener(QuickDeepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuickDeepActivity quickDeepActivity = this.activity;
        // This counter is shared with the deep scan, and each click on either button raises it by
        // one.
        FileTypeFilters.clickCount++;
        // This is set before the permission request, so whatever runs after the grant reads mode
        // 1.
        FileTypeFilters.filterMode = 1;
        quickDeepActivity.requestStoragePermission();
    }
}
