package app.duplicates;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;

import d.d.a.a.a.databinding.ScanBinding;

/**
 * Shows the running duplicate count as "N Duplicate(s) Found", for example 3 gives "3 Duplicate(s)
 * Found".
 */
public final class DuplicateCountObserver implements c.m.q {

    public final DuplicateFilesActivity activity;

    public DuplicateCountObserver(DuplicateFilesActivity duplicateFilesActivity) {
        this.activity = duplicateFilesActivity;
    }

    @Override // c.m.q
    public final void a(Object value) {
        DuplicateFilesActivity duplicateFilesActivity = this.activity;
        Integer count = (Integer) value;
        int initMarker = DuplicateFilesActivity.initMarker;
        e.i.b.d_2.d(duplicateFilesActivity, "this$0");
        // A null count is ignored and leaves the previous text; the binding is only checked once a
        // count is present.
        if (count != null) {
            int intValue = count.intValue();
            ScanBinding scanBinding = duplicateFilesActivity.binding;
            if (scanBinding != null) {
                scanBinding.duplicatesFound.setText(intValue + " Duplicate(s) Found");
                return;
            }
            e.i.b.d_2.g("mBinding");
            throw null;
        }
    }
}
