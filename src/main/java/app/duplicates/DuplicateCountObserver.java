/*
 * Shows the latest duplicate count in the scan screen's duplicatesFound label, so a count of 3
 * becomes "3 Duplicate(s) Found".
 */
package app.duplicates;

import androidx.lifecycle.Observer;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;

import d.d.a.a.a.databinding.ScanBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateCountObserver implements Observer<Integer> {

    public final DuplicateFilesActivity activity;

    public DuplicateCountObserver(DuplicateFilesActivity duplicateFilesActivity) {
        this.activity = duplicateFilesActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Integer count) {
        DuplicateFilesActivity duplicateFilesActivity = this.activity;
        // A null count is ignored and the label keeps its previous text.
        if (count != null) {
            int intValue = count.intValue();
            // The binding must be set before the observer fires; if it is still null, Kotlin's
            // uninitialized-property exception names mBinding.
            ScanBinding scanBinding = duplicateFilesActivity.mBinding;
            if (scanBinding != null) {
                scanBinding.duplicatesFound.setText(intValue + " Duplicate(s) Found");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
