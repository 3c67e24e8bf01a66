package app.duplicates;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;

import d.d.a.a.a.databinding.ScanBinding;

/**
 * Pushes each status string from the scan into the status text view; the activity's binding must
 * be set before the first value arrives.
 */
public final class StatusObserver implements c.m.q {

    public final DuplicateFilesActivity activity;

    public StatusObserver(DuplicateFilesActivity duplicateFilesActivity) {
        this.activity = duplicateFilesActivity;
    }

    @Override // c.m.q
    public final void a(Object value) {
        DuplicateFilesActivity duplicateFilesActivity = this.activity;
        String status = (String) value;
        int initMarker = DuplicateFilesActivity.initMarker;
        e.i.b.d_2.d(duplicateFilesActivity, "this$0");
        ScanBinding scanBinding = duplicateFilesActivity.binding;
        // A null binding is reported through the "mBinding" check and then throws, so updates
        // before the view is inflated fail loudly.
        if (scanBinding != null) {
            scanBinding.statusText.setText(status);
        } else {
            e.i.b.d_2.g("mBinding");
            throw null;
        }
    }
}
