/*
 * Launches DuplicateFilesActivity for one category on every tap of the bound view, after
 * incrementing the static click counter shared through FileTypeFilters, and passes the category as
 * the int extra "type" with value 3.
 */
package app.duplicates;

import android.content.Intent;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateMainActivity;

import app.recovery.util.FileTypeFilters;

public final class DocTypeClickListener implements View.OnClickListener {

    public final DuplicateMainActivity activity;

    public DocTypeClickListener(DuplicateMainActivity duplicateMainActivity) {
        this.activity = duplicateMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DuplicateMainActivity duplicateMainActivity = this.activity;
        FileTypeFilters.clickCount++;
        Intent intent = new Intent(duplicateMainActivity, DuplicateFilesActivity.class);
        // 3 matches the case in DuplicateItemMenuListener's view action that sets
        // "application/msword" as the MIME type.
        intent.putExtra("type", 3);
        duplicateMainActivity.startActivity(intent);
    }
}
