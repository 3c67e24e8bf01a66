/*
 * Holds the views of the large-files menu for data binding: eight image buttons, one per file
 * type, and one frame. Each is set once in the constructor and stays final afterwards.
 */
package d.d.a.a.a.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the large-files menu: one image per file type plus the ad frame.
 */
public abstract class LargeFilesBinding extends ViewDataBinding {

    public final ImageView largeFilesAudio;
    public final ImageView largeFilesDocuments;
    public final ImageView largeFilesPdf;
    public final ImageView largeFilesPhoto;
    public final ImageView largeFilesPpt;
    public final ImageView largeFilesTxt;
    public final ImageView largeFilesVideo;
    public final ImageView largeFilesXls;
    public final FrameLayout nativeAdFrame;

    /**
     * Arguments must come in field order. Since eight of them share the ImageView type, a swap
     * compiles silently and binds the wrong view.
     */
    public LargeFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView largeFilesAudio, ImageView largeFilesDocuments, ImageView largeFilesPdf, ImageView largeFilesPhoto, ImageView largeFilesPpt, ImageView largeFilesTxt, ImageView largeFilesVideo, ImageView largeFilesXls, FrameLayout nativeAdFrame) {
        // The base class takes the binding component, the root view and the number of local fields
        // it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.largeFilesAudio = largeFilesAudio;
        this.largeFilesDocuments = largeFilesDocuments;
        this.largeFilesPdf = largeFilesPdf;
        this.largeFilesPhoto = largeFilesPhoto;
        this.largeFilesPpt = largeFilesPpt;
        this.largeFilesTxt = largeFilesTxt;
        this.largeFilesVideo = largeFilesVideo;
        this.largeFilesXls = largeFilesXls;
        this.nativeAdFrame = nativeAdFrame;
    }
}
