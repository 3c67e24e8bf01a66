package app.files.adapter;

import android.view.View;
import android.widget.ImageView;

/**
 * Sends a row's popup tap to the callback, passing the row position and the view the popup should
 * anchor to.
 */
public final class PopupOpenListener implements View.OnClickListener {
    public final OnItemClickListener callback;

    public final FileAdapter.FileViewHolder holder;

    @Override
    public final void onClick(View view) {
        OnItemClickListener onItemClickListener = this.callback;
        FileAdapter.FileViewHolder fileViewHolder = this.holder;
        // Position of the holder within its own adapter, or -1 when it is not bound, so the
        // callback must accept -1.
        int position = fileViewHolder.getBindingAdapterPosition();
        // The popup anchors on popupOrigin, not on the tapped view, so the menu position does not
        // depend on which view received the click.
        ImageView imageView = fileViewHolder.binding.popupOrigin;
        onItemClickListener.onItemClick(position, imageView);
    }

    public PopupOpenListener(OnItemClickListener onItemClickListener, FileAdapter.FileViewHolder fileViewHolder) {
        this.callback = onItemClickListener;
        this.holder = fileViewHolder;
    }
}
