/*
 * Maps a layout resource id to the binding object for a single inflated root view. Five layouts
 * have bindings; every other request, whether multi-root inflation, a tag lookup or a BR id name,
 * gets null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;

import d.d.a.a.a.databinding.DuplicatesBindingImpl;
import d.d.a.a.a.databinding.FileItemBindingImpl;
import d.d.a.a.a.databinding.LargeFilesBindingImpl;
import d.d.a.a.a.databinding.ScanBindingImpl;
import d.d.a.a.a.databinding.ScanProgressBindingImpl;

/**
 * The mapper DataBindingUtil creates: hands out the binding class of each bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The ids are compared in a chain, so the first match decides. An id outside the five
        // falls through to null.
        if (layoutId == R.layout.activity_duplicate_main) {
            return new DuplicatesBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_large_main) {
            return new LargeFilesBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_duplicate_files) {
            return new ScanBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_large_files) {
            return new ScanProgressBindingImpl(component, view);
        } else if (layoutId == R.layout.file_item) {
            return new FileItemBindingImpl(component, view);
        }
        return null;
    }

    /**
     * Arrays of views from layouts with several roots are not handled here, so the result is null
     * for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
