/*
 * Base binding for a scan progress screen: it stores references to an animation view, a progress
 * text, an ad frame, an empty-list text, the results list and the container around them, all
 * passed in by the subclass.
 */
package d.d.a.a.a.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScanProgressBinding extends ViewDataBinding {

    public final LottieAnimationView lavProgressBar;
    public final FrameLayout nativeAdFrame;
    public final TextView noFilesText;
    public final TextView progressText;
    public final RecyclerView recyclerView;
    public final LinearLayout scanContainer;

    /**
     * Unlike ScanBinding, this holds no status text and no duplicates-found text.
     */
    public ScanProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lavProgressBar, FrameLayout nativeAdFrame, TextView noFilesText, TextView progressText, RecyclerView recyclerView, LinearLayout scanContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lavProgressBar = lavProgressBar;
        this.nativeAdFrame = nativeAdFrame;
        this.noFilesText = noFilesText;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
        this.scanContainer = scanContainer;
    }

}
