/*
 * On each click of the bound view, increments the static counter kept in FileTypeFilters and then
 * opens DuplicateFilesActivity from the held activity, naming the category through the int extra
 * "type" set to 6.
 */
package app.duplicates;

import android.content.Intent;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateMainActivity;

import app.recovery.util.FileTypeFilters;

public final class PdfTypeClickListener implements View.OnClickListener {

    public final DuplicateMainActivity activity;

    public PdfTypeClickListener(DuplicateMainActivity duplicateMainActivity) {
        this.activity = duplicateMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DuplicateMainActivity duplicateMainActivity = this.activity;
        FileTypeFilters.clickCount++;
        Intent intent = new Intent(duplicateMainActivity, DuplicateFilesActivity.class);
        // 6 is the code that DuplicateItemMenuListener's view action pairs with the
        // "application/pdf" MIME type.
        intent.putExtra("type", 6);
        duplicateMainActivity.startActivity(intent);
    }
}
