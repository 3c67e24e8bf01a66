/*
 * Starts the duplicate-files screen for one category on each tap of the bound view: the static
 * click counter shared via FileTypeFilters is incremented, then DuplicateFilesActivity opens with
 * the int extra "type" equal to 1.
 */
package app.duplicates;

import android.content.Intent;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateMainActivity;

import app.recovery.util.FileTypeFilters;

public final class VideoTypeClickListener implements View.OnClickListener {

    public final DuplicateMainActivity activity;

    public VideoTypeClickListener(DuplicateMainActivity duplicateMainActivity) {
        this.activity = duplicateMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DuplicateMainActivity duplicateMainActivity = this.activity;
        FileTypeFilters.clickCount++;
        Intent intent = new Intent(duplicateMainActivity, DuplicateFilesActivity.class);
        intent.putExtra("type", 1);
        duplicateMainActivity.startActivity(intent);
    }
}
