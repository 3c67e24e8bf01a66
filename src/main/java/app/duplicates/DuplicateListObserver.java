/*
 * Keeps the activity's files list and its adapter in step: each new list is stored on the activity
 * first, so the popup-menu actions index the same list, then handed to the ListAdapter, which
 * diffs it against the shown rows.
 */
package app.duplicates;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;

import java.util.ArrayList;

import app.filemodel.FileModel;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateListObserver implements Observer<ArrayList<FileModel>> {

    public final DuplicateFilesActivity activity;

    public DuplicateListObserver(DuplicateFilesActivity duplicateFilesActivity) {
        this.activity = duplicateFilesActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(ArrayList<FileModel> list) {
        DuplicateFilesActivity duplicateFilesActivity = this.activity;
        // A null list is skipped, leaving both the stored list and the shown rows unchanged.
        if (list != null) {
            duplicateFilesActivity.files = list;
            ListAdapter listAdapter = duplicateFilesActivity.adapter;
            if (listAdapter != null) {
                listAdapter.submitList(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
