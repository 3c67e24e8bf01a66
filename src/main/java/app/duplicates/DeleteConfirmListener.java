package app.duplicates;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;

import java.io.File;

import app.filemodel.FileModel;

/**
 * Runs after the user confirms deletion: removes the file from disk, then from the pending list,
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
        int initMarker = DuplicateFilesActivity.initMarker;
        e.i.b.d_2.d(duplicateFilesActivity, "this$0");
        LargeFilesViewModel largeFilesViewModel = duplicateFilesActivity.viewModel;
        if (largeFilesViewModel != null) {
            // The position indexes the view model's pending list, so that list and the adapter's
            // rows must stay in the same order.
            Object obj = largeFilesViewModel.pendingFiles.get(position);
            e.i.b.d_2.c(obj, "dataList[position]");
            FileModel fileModel = (FileModel) obj;
            File file = new File(fileModel.path);
            // A file already gone from disk is still taken out of the list, so the row disappears
            // either way; a failed delete is not reported.
            if (file.exists()) {
                file.delete();
            }
            largeFilesViewModel.pendingFiles.remove(position);
            // Republishes the shrunk list so observers see the change.
            largeFilesViewModel.searchResults.i(largeFilesViewModel.pendingFiles);
            RecyclerView.e_2 recyclerAdapter = duplicateFilesActivity.adapter;
            if (recyclerAdapter != null) {
                // Notifies a removal of one item at this position so the rows after it shift up.
                recyclerAdapter.a_3.e(position, 1);
            } else {
                e.i.b.d_2.g("adapter");
                throw null;
            }
        } else {
            e.i.b.d_2.g("mViewModel");
            throw null;
        }
    }
}
