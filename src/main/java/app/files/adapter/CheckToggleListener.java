/*
 * Click handler that flips a scanned-file row's check box; the box's own change listener then
 * carries the new state onward.
 */
package app.files.adapter;

import android.view.View;
import android.widget.CheckBox;

public class CheckToggleListener implements View.OnClickListener {
    public final ScannedFilesAdapter.ScannedFileHolder holder;

    public CheckToggleListener(ScannedFilesAdapter adapter, ScannedFilesAdapter.ScannedFileHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.checkBox.setChecked(!holder.checkBox.isChecked());
    }
}
