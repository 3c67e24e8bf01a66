/*
 * Base binding for one file row, holding references to its root layout, its image, its
 * name-and-size text and the image that PopupOpenListener passes along with a click. The static
 * inflate builds the concrete binding through DataBindingUtil from the file_item layout.
 */
package d.d.a.a.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;

public abstract class FileItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final LinearLayout root;
    public final LinearLayout itemLayout;
    public final ImageView image;
    public final TextView nameSizeText;
    public final ImageView popupOrigin;

    public FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, LinearLayout desLayout, ImageView image, TextView nameSizeText, ImageView popupOrigin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.itemLayout = root;
        this.image = image;
        this.nameSizeText = nameSizeText;
        this.popupOrigin = popupOrigin;
    }

    /**
     * An adapter building rows for a RecyclerView must pass false for attachToParent, since the
     * list attaches rows itself.
     */
    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.file_item, parent, attachToParent);
    }

}
