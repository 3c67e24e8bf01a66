/*
 * Click handler for a restored-file cell that joins the recovery directory path with the name at
 * its bound position and passes the result to the adapter's context, which must implement
 * PathCallback.
 */
package app.files.adapter;

import android.view.View;

import app.recovery.util.PathCallback;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredScreen;

public class RestoredFileClickListener implements View.OnClickListener {

    public final RestoredFilesAdapter adapter;
    public final int position;

    public RestoredFileClickListener(RestoredFilesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((PathCallback) adapter.context).onPathFound(RestoredScreen.recoveryDirectoryPath+ adapter.paths.get(position));
    }
}
