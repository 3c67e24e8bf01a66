/*
 * Binds the large-files screen layout: a scroll view with an ad frame and eight image views, one
 * per file kind. No variables or observed fields exist, so binding is only bookkeeping: the
 * constructor finds each tagged view once, gives them to the superclass, and sets the dirty flag,
 * which stays set until executeBindings clears it. Until then hasPendingBindings returns true.
 */
package d.d.a.a.a.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;

public class LargeFilesBindingImpl extends LargeFilesBinding {

    /**
     * Gives each view id its slot in the mapBindings array; slot 0 holds the root, so nine ids
     * need 10 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_frame, 1);
        sViewsWithIds.put(R.id.large_photos, 2);
        sViewsWithIds.put(R.id.large_videos, 3);
        sViewsWithIds.put(R.id.large_audios, 4);
        sViewsWithIds.put(R.id.large_docs, 5);
        sViewsWithIds.put(R.id.large_xls, 6);
        sViewsWithIds.put(R.id.large_ppt, 7);
        sViewsWithIds.put(R.id.large_pdf, 8);
        sViewsWithIds.put(R.id.large_txt, 9);
    }

    public final ScrollView root;
    /**
     * 0x1 while a rebind is pending, 0 after executeBindings; the -1 start is replaced in the
     * constructor.
     */
    public long dirtyFlags = -1;

    public LargeFilesBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Look the views up once and pass them on
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, sViewsWithIds));
    }

    private LargeFilesBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots go to the superclass in its own parameter order, starting with slot 4,
        // large_audios, and ending with slot 1, the ad frame.
        super(bindingComponent, rootView, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (FrameLayout) bindings[1]);
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // invalidateAll sets the flag again and asks for the rebind.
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
