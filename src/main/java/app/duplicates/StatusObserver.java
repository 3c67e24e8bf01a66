/*
 * Mirrors each status string posted by the observed LiveData into the scan screen's statusText
 * label, so the label shows the most recent value.
 */
package app.duplicates;

import androidx.lifecycle.Observer;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;

import d.d.a.a.a.databinding.ScanBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StatusObserver implements Observer<String> {

    public final DuplicateFilesActivity activity;

    public StatusObserver(DuplicateFilesActivity duplicateFilesActivity) {
        this.activity = duplicateFilesActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(String status) {
        DuplicateFilesActivity duplicateFilesActivity = this.activity;
        // Unlike the count observer, a null status is passed straight to setText, which shows
        // empty text; a binding not yet set throws Kotlin's uninitialized-property exception
        // naming mBinding.
        ScanBinding scanBinding = duplicateFilesActivity.mBinding;
        if (scanBinding != null) {
            scanBinding.statusText.setText(status);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
