/*
 * Each tap on the bound view increments the static counter shared through FileTypeFilters and then
 * starts DuplicateFilesActivity from the held activity, passing the category as the int extra
 * "type" with value 4.
 */
package app.duplicates;

import android.content.Intent;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateMainActivity;

import app.recovery.util.FileTypeFilters;

public final class SpreadsheetTypeClickListener implements View.OnClickListener {

    public final DuplicateMainActivity activity;

    public SpreadsheetTypeClickListener(DuplicateMainActivity duplicateMainActivity) {
        this.activity = duplicateMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DuplicateMainActivity duplicateMainActivity = this.activity;
        FileTypeFilters.clickCount++;
        Intent intent = new Intent(duplicateMainActivity, DuplicateFilesActivity.class);
        // 4 is the code DuplicateItemMenuListener's view action maps to
        // "application/vnd.ms-excel".
        intent.putExtra("type", 4);
        duplicateMainActivity.startActivity(intent);
    }
}
