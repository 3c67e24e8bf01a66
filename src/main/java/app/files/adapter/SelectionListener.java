/*
 * Forwards one row's check changes to ScannedDataActivity: checking adds the file's path,
 * unchecking removes it, and both pass the row position as a decimal string, so position 3 is sent
 * as "3".
 */
package app.files.adapter;

import android.widget.CompoundButton;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.ScannedDataActivity;

public class SelectionListener implements CompoundButton.OnCheckedChangeListener {

    public final ScannedFilesAdapter adapter;
    /**
     * Position from the bind that made this listener.
     */
    public final int position;

    public SelectionListener(ScannedFilesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ((ScannedDataActivity) adapter.context).updateList(adapter.files.get(position).getPath(), "" + position);
        } else {
            ((ScannedDataActivity) adapter.context).removeFile(adapter.files.get(position).getPath(), "" + position);
        }
    }
}
