/*
 * Concrete binding for the file row: it finds the row's views once, passes them to
 * FileItemBinding, and keeps only a dirty flag, since the layout declares no variables. The flag
 * is set at construction and by invalidateAll, and cleared by executeBindings without touching any
 * view.
 */
package d.d.a.a.a.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;

public class FileItemBindingImpl extends FileItemBinding {

    /**
     * View id to slot in the mapBindings array; slot 0 is the root, so four ids give an array of
     * 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.popup_origin, 2);
        sViewsWithIds.put(R.id.des_layout, 3);
        sViewsWithIds.put(R.id.name_size_text_view, 4);
    }

    /**
     * 0x1 marks a full rebind pending; 0 means nothing pending.
     */
    public long dirtyFlags = -1;

    public FileItemBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Look the views up once and pass them on
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private FileItemBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Root comes from slot 0 and the rest follow the superclass parameters, so the name text
        // is slot 4 and the popup anchor slot 2.
        super(bindingComponent, rootView, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2]);
        this.root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
