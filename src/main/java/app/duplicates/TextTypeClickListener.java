/*
 * Launches DuplicateFilesActivity for one file category when the bound view is clicked, after
 * bumping the shared static counter in FileTypeFilters, and tells the new screen the category
 * through the int extra "type" set to 7.
 */
package app.duplicates;

import android.content.Intent;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateMainActivity;

import app.recovery.util.FileTypeFilters;

public final class TextTypeClickListener implements View.OnClickListener {

    public final DuplicateMainActivity activity;

    public TextTypeClickListener(DuplicateMainActivity duplicateMainActivity) {
        this.activity = duplicateMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DuplicateMainActivity duplicateMainActivity = this.activity;
        FileTypeFilters.clickCount++;
        Intent intent = new Intent(duplicateMainActivity, DuplicateFilesActivity.class);
        // 7 is the code that DuplicateItemMenuListener's view action pairs with the "text/plain"
        // MIME type.
        intent.putExtra("type", 7);
        duplicateMainActivity.startActivity(intent);
    }
}
