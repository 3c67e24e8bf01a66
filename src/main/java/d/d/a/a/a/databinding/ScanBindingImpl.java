/*
 * Concrete binding for the scan screen: it finds each tagged view once through mapBindings, passes
 * them to ScanBinding, and tags the root view with itself. The layout has no variables, so
 * rebinding only resets a dirty flag, which is set by the constructor and invalidateAll and
 * cleared by executeBindings. hasPendingBindings reads that flag.
 */
package d.d.a.a.a.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;

public class ScanBindingImpl extends ScanBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so eight ids
     * need 9 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_container, 1);
        sViewsWithIds.put(R.id.lav_progressbar, 2);
        sViewsWithIds.put(R.id.status_text_view, 3);
        sViewsWithIds.put(R.id.duplicates_found, 4);
        sViewsWithIds.put(R.id.progress_text, 5);
        sViewsWithIds.put(R.id.native_ad_frame, 6);
        sViewsWithIds.put(R.id.no_files_text_view, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public final LinearLayout root;
    /**
     * 0x1 means a rebind is pending and 0 means none; the initial -1 is overwritten by the
     * constructor.
     */
    public long dirtyFlags = -1;

    public ScanBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Look the views up once and pass them on
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, sViewsWithIds));
    }

    private ScanBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so slot 4, duplicates_found, comes
        // first and slot 3, the status text, last.
        super(bindingComponent, rootView, 0, (TextView) bindings[4], (LottieAnimationView) bindings[2], (FrameLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (RecyclerView) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[3]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up.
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
