/*
 * Handles a dialog button click by deleting the file at a stored list position, then updating the
 * view model's list, its LiveData and the activity's adapter. The position is captured when the
 * listener is built and used as an index into foundFiles, so it must still be a valid index when
 * the click arrives.
 */
package app.largefiles;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeFilesActivity;

import app.filemodel.FileModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFileClickListener implements DialogInterface.OnClickListener {
    public final LargeFilesActivity activity;
    public final int position;

    @Override   // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        LargeFilesActivity activity = this.activity;
        int position = this.position;
        LargeFilesViewModel largeFilesViewModel = activity.mViewModel;
        // The Kotlin helper throws when the view model was never set, so the throw null after it
        // is not reached.
        if (largeFilesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        Object obj = largeFilesViewModel.foundFiles.get(position);
        FileModel large_FileModel = (FileModel) obj;
        File file = new File(large_FileModel.path);
        // A file already gone from disk is still removed from the list, so stale rows can be
        // cleared; a file that could not be deleted keeps its row.
        if (file.exists() && !file.delete()) {
            return;
        }
        // The list is shortened before it is posted, so the observer receives it without this
        // entry; notifyItemRangeRemoved then reports the one row at position.
        largeFilesViewModel.foundFiles.remove(position);
        largeFilesViewModel.getFilesLiveData().setValue(largeFilesViewModel.foundFiles);
        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(position, 1);
        }
    }

    public DeleteFileClickListener(LargeFilesActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
