package app.largefiles;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeFilesActivity;

import java.util.ArrayList;

/**
 * Observer that copies each new file list into the activity and hands it to the adapter.
 */
public final class FileListObserver implements c.m.q {
    public final LargeFilesActivity activity;

    @Override
    public final void a(Object obj) {
        LargeFilesActivity activity = this.activity;
        ArrayList list = (ArrayList) obj;
        int defaultType = LargeFilesActivity.defaultType;
        e.i.b.d_2.d(activity, "this$0");
        // A null update is ignored, keeping the previous list on screen.
        if (list == null)
            return;
        activity.largeFileList = list;
        c.o.b.u adapter = activity.adapter;
        if (adapter != null) {
            adapter.e(list);
        }
    }

    public FileListObserver(LargeFilesActivity activity) {
        this.activity = activity;
    }
}
