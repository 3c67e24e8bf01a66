package app.duplicates;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;

import java.io.File;

import app.filemodel.FileModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after the user confirms deletion: removes the file from disk, then from the shown list,
 * then tells the adapter one row went away.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DuplicateFilesActivity activity;

    public final int position;

    public DeleteConfirmListener(DuplicateFilesActivity duplicateFilesActivity, int position) {
        this.activity = duplicateFilesActivity;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DuplicateFilesActivity duplicateFilesActivity = this.activity;
        int position = this.position;
        DuplicatesViewModel duplicatesViewModel = duplicateFilesActivity.mViewModel;
        if (duplicatesViewModel != null) {
            // The position indexes the shown duplicates list, the same list the adapter's rows
            // come from.
            FileModel fileModel = duplicatesViewModel.getAllFiles().get(position);
            File file = new File(fileModel.path);
            // A file already gone from disk is still taken out of the list; a file that could not
            // be deleted keeps its row.
            if (file.exists() && !file.delete()) {
                return;
            }
            duplicatesViewModel.getAllFiles().remove(position);
            // Republishes the shrunk list so observers see the change.
            duplicatesViewModel.getSearchResults().setValue(duplicatesViewModel.getAllFiles());
            RecyclerView.Adapter recyclerAdapter = duplicateFilesActivity.adapter;
            if (recyclerAdapter != null) {
                // Notifies a removal of one item at this position so the rows after it shift up.
                recyclerAdapter.notifyItemRangeRemoved(position, 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }
}
