/*
 * Concrete binding for the scan progress layout. The constructor finds each tagged view once,
 * passes six of them to ScanProgressBinding, keeps the root, and registers itself as the root's
 * binding tag. No variables exist, so the only state is a dirty flag: set by the constructor and
 * invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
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

public class ScanProgressBindingImpl extends ScanProgressBinding {

    /**
     * View id to slot in the mapBindings array; slot 0 is the root, so six ids need an array of 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_container, 1);
        sViewsWithIds.put(R.id.lav_progressbar, 2);
        sViewsWithIds.put(R.id.progress_text, 3);
        sViewsWithIds.put(R.id.native_ad_frame, 4);
        sViewsWithIds.put(R.id.no_files_text_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public final LinearLayout root;
    /**
     * 0x1 while a rebind is pending, 0 once executeBindings has run.
     */
    public long dirtyFlags = -1;

    public ScanProgressBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Look the views up once and pass them on
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private ScanProgressBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 2, the animation view, goes first to match the superclass parameters; slot 1, the
        // container, goes last.
        super(bindingComponent, rootView, 0,
                (LottieAnimationView) bindings[2],
                (FrameLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (RecyclerView) bindings[6],
                (LinearLayout) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // invalidateAll sets the flag again and schedules the rebind through requestRebind.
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
