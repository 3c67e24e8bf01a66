package app.duplicates;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;

import java.util.ArrayList;

import app.filemodel.FileModel;

/**
 * Replaces the activity's file list with each new list and hands the same list to the adapter.
 */
public final class DuplicateListObserver implements c.m.q {

    public final DuplicateFilesActivity activity;

    public DuplicateListObserver(DuplicateFilesActivity duplicateFilesActivity) {
        this.activity = duplicateFilesActivity;
    }

    @Override // c.m.q
    @SuppressWarnings("unchecked")
    public final void a(Object value) {
        DuplicateFilesActivity duplicateFilesActivity = this.activity;
        ArrayList<FileModel> list = (ArrayList<FileModel>) value;
        int initMarker = DuplicateFilesActivity.initMarker;
        e.i.b.d_2.d(duplicateFilesActivity, "this$0");
        // A null list is ignored, so the activity keeps its last list and the adapter is not
        // refreshed.
        if (list != null) {
            // The menu actions read files by adapter position, so this must be stored before the
            // adapter shows the new rows.
            duplicateFilesActivity.files = list;
            c.o.b.u listAdapter = duplicateFilesActivity.adapter;
            if (listAdapter != null) {
                listAdapter.e(list);
            } else {
                e.i.b.d_2.g("adapter");
                throw null;
            }
        }
    }
}
