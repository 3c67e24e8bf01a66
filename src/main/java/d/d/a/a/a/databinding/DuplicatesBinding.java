/*
 * Holds the views of the duplicates menu for data binding: eight file-type image buttons and one
 * frame. All of them are passed in once through the constructor and kept final, so the references
 * never change after binding.
 */
package d.d.a.a.a.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the duplicates menu: one image per file type plus the ad frame.
 */
public abstract class DuplicatesBinding extends ViewDataBinding {

    public final ImageView audioButton;
    public final ImageView docButton;
    public final ImageView pdfButton;
    public final ImageView imageButton;
    public final ImageView presentationButton;
    public final ImageView textButton;
    public final ImageView videoButton;
    public final ImageView spreadsheetButton;
    public final FrameLayout nativeAdFrame;

    /**
     * The view arguments follow the field order. Swapping two ImageView arguments still compiles
     * but wires the wrong button to the wrong field.
     */
    public DuplicatesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioButton, ImageView docButton, ImageView pdfButton, ImageView imageButton, ImageView presentationButton, ImageView textButton, ImageView videoButton, ImageView spreadsheetButton, FrameLayout nativeAdFrame) {
        // The base class receives the component, the root view and the count of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioButton = audioButton;
        this.docButton = docButton;
        this.pdfButton = pdfButton;
        this.imageButton = imageButton;
        this.presentationButton = presentationButton;
        this.textButton = textButton;
        this.videoButton = videoButton;
        this.spreadsheetButton = spreadsheetButton;
        this.nativeAdFrame = nativeAdFrame;
    }
}
