/*
 * Base binding for the scan screen, holding the views that show scan progress and results: an
 * animation view, progress and status texts, a duplicates-found text, an empty-list text, an ad
 * frame, the results list and the container around the progress views. It only stores the
 * references its subclass passes in and does no lookup of its own.
 */
package d.d.a.a.a.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScanBinding extends ViewDataBinding {

    public final TextView duplicatesFound;
    public final LottieAnimationView lavProgressBar;
    public final FrameLayout nativeAdFrame;
    public final TextView noFilesText;
    public final TextView progressText;
    public final RecyclerView recyclerView;
    public final LinearLayout scanContainer;
    public final TextView statusText;

    /**
     * Each argument is stored exactly as passed, in this parameter order.
     */
    public ScanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView duplicatesFound, LottieAnimationView lavProgressBar, FrameLayout nativeAdFrame, TextView noFilesText, TextView progressText, RecyclerView recyclerView, LinearLayout scanContainer, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duplicatesFound = duplicatesFound;
        this.lavProgressBar = lavProgressBar;
        this.nativeAdFrame = nativeAdFrame;
        this.noFilesText = noFilesText;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
        this.scanContainer = scanContainer;
        this.statusText = statusText;
    }

}
