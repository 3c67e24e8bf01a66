/*
 * Handles the popup menu of one row in the duplicates list, keyed by that row's position. Delete
 * asks for confirmation and leaves the removal to DeleteConfirmListener with the same position;
 * info builds a name, location and size summary; view opens the file in another app through a
 * FileProvider content URI whose MIME type follows the activity's file-type code. Info and view
 * read the activity's files list, which DuplicateListObserver fills, so the position must still
 * index that list when an item is tapped. Every branch returns true, marking the click as
 * consumed.
 */
package app.duplicates;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.duplicatefiles.DuplicateFilesActivity;

import java.io.File;
import java.util.ArrayList;

import app.filemodel.FileModel;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateItemMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final DuplicateFilesActivity activity;

    /**
     * Row index captured when the menu was created and used unchanged by all three actions.
     */
    public final int position;

    public DuplicateItemMenuListener(DuplicateFilesActivity duplicateFilesActivity, int position) {
        this.activity = duplicateFilesActivity;
        this.position = position;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DuplicateFilesActivity duplicateFilesActivity = this.activity;
        int position = this.position;
        switch (menuItem.getItemId()) {
            case R.id.nav_popup_delete :
                AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(duplicateFilesActivity);
                String deleteTitle = duplicateFilesActivity.getString(R.string.delete_permanently);
                deleteBuilder.setTitle(deleteTitle);
                deleteBuilder.setMessage("This file will be deleted permanently and cannot be recovered.Are you sure?");
                // Nothing is deleted here; the file goes only when the positive button runs
                // DeleteConfirmListener, and Cancel passes a null listener so the dialog just
                // closes.
                DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(duplicateFilesActivity, position);
                deleteBuilder.setPositiveButton("Delete", deleteConfirmListener);
                deleteBuilder.setNegativeButton("Cancel", null);
                deleteBuilder.show();
                break;
            case R.id.nav_popup_info :
                // files is the list last delivered by DuplicateListObserver; if it was never set,
                // Kotlin's uninitialized-property exception is raised naming duplicateData.
                ArrayList<FileModel> infoList = duplicateFilesActivity.files;
                if (infoList != null) {
                    Object obj = infoList.get(position);
                    FileModel fileModel = (FileModel) obj;
                    String path = fileModel.path;
                    String sizeText = Formatter.formatShortFileSize(duplicateFilesActivity, fileModel.size);
                    // Keeps the text after the last slash, so "/sdcard/Music/a.mp3" gives "a.mp3";
                    // with no slash lastIndexOf returns -1 and the whole path is kept.
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    String details = "NAME:: " + fileName + "\nLOCATION:: " + path + "\nSIZE:: " + sizeText;
                    AlertDialog.Builder infoBuilder = new AlertDialog.Builder(duplicateFilesActivity);
                    String infoTitle = duplicateFilesActivity.getString(R.string.deatils);
                    infoBuilder.setTitle(infoTitle);
                    infoBuilder.setMessage(details);
                    infoBuilder.setPositiveButton("ClOSE", null);
                    infoBuilder.show();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("duplicateData");
                    throw null;
                }
            case R.id.nav_popup_view :
                ArrayList<FileModel> viewList = duplicateFilesActivity.files;
                if (viewList != null) {
                    String viewPath = viewList.get(position).path;
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        File file = new File(viewPath);
                        // The authority is the package name plus ".provider", which must match a
                        // FileProvider declared for this app; getUriForFile throws
                        // IllegalArgumentException for a file outside the provider's configured
                        // paths.
                        Uri uri = FileProvider.getUriForFile(duplicateFilesActivity.getBaseContext(),
                                duplicateFilesActivity.getApplicationContext().getPackageName() + ".provider", file);
                        // Codes 0 to 7 each pick one MIME type; any other code leaves the intent
                        // without data or type.
                        switch (duplicateFilesActivity.getFileType()) {
                            case 0 :
                                intent.setDataAndType(uri, "image/*");
                                break;
                            case 1 :
                                intent.setDataAndType(uri, "video/*");
                                break;
                            case 2 :
                                intent.setDataAndType(uri, "audio/*");
                                break;
                            case 3 :
                                intent.setDataAndType(uri, "application/msword");
                                break;
                            case 4 :
                                intent.setDataAndType(uri, "application/vnd.ms-excel");
                                break;
                            case 5 :
                                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                                break;
                            case 6 :
                                intent.setDataAndType(uri, "application/pdf");
                                break;
                            case 7 :
                                intent.setDataAndType(uri, "text/plain");
                                break;
                        }
                        // The read grant gives the receiving app access to the content URI; without
                        // it the viewer cannot open the file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        duplicateFilesActivity.startActivity(intent);
                        break;
                    } catch (ActivityNotFoundException unused) {
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("duplicateData");
                    throw null;
                }
            default :
                break;
        }
        return true;
    }
}
