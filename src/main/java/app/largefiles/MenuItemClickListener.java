/*
 * Routes a popup menu choice to the activity's delete, info or view action for the row position
 * captured at construction.
 */
package app.largefiles;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.largefiles.LargeFilesActivity;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final LargeFilesActivity activity;
    public final int position;

    @Override   // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LargeFilesActivity activity = this.activity;
        int position = this.position;
        // Any exception from the chosen action is caught and dropped, so it never reaches the menu
        // framework.
        try {
            // Ids outside the three cases fall through and do nothing.
            switch (menuItem.getItemId()) {
                case R.id.nav_popup_delete:
                    activity.confirmDelete(position);
                    break;
                case R.id.nav_popup_info:
                    activity.showDetails(position);
                    break;
                case R.id.nav_popup_view:
                    activity.openFile(position);
                    break;
            }
        } catch (Exception ignored) {
        }
        // Returning true tells PopupMenu the click was handled, even for unknown ids or a failed
        // action.
        return true;
    }

    public MenuItemClickListener(LargeFilesActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
