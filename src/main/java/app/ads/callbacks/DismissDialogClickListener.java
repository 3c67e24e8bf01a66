/*
 * Dismisses the dialog it was built with when its view is clicked, after adding one to the shared
 * static click counter in FileTypeFilters.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import app.recovery.util.FileTypeFilters;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog customDialog = dialog;
        FileTypeFilters.clickCount++;
        customDialog.dismiss();
    }
}
