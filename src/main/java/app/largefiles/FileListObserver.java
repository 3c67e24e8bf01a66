/*
 * Mirrors each new file list from LiveData into the activity: it stores the list in largeFileList
 * and hands it to the adapter when one exists.
 */
package app.largefiles;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeFilesActivity;

import app.filemodel.FileModel;

import java.util.ArrayList;

public final class FileListObserver implements Observer<ArrayList<FileModel>> {
    public final LargeFilesActivity activity;

    @Override
    public final void onChanged(ArrayList<FileModel> list) {
        LargeFilesActivity activity = this.activity;
        // A null emission is ignored, leaving the previous list and adapter contents in place.
        if (list == null)
            return;
        activity.largeFileList = list;
        ListAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.submitList(list);
        }
    }

    public FileListObserver(LargeFilesActivity activity) {
        this.activity = activity;
    }
}
