/*
 * Shows recovered files as a grid of cells, each with its name and an image loaded by Glide. Each
 * entry in paths is a name relative to RestoredScreen.recoveryDirectoryPath, and the two are
 * joined by plain string concatenation, so one of them must supply the path separator. Binding a
 * cell picks a placeholder from the name's ending, and a tap goes through
 * RestoredFileClickListener to the context's PathCallback. The adapter keeps the list it is given
 * and never edits it, so whoever changes that list must call the notify methods.
 */
package app.files.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredScreen;

import java.util.ArrayList;

public class RestoredFilesAdapter extends RecyclerView.Adapter {

    /**
     * Names relative to the recovery directory; this one list backs the count, the label text and
     * the click target.
     */
    public final ArrayList<String> paths;
    /**
     * Used for Glide requests and, in the click listener, cast to PathCallback, so it must be an
     * object that implements it.
     */
    public Context context;

    public RestoredFilesAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list shows no cells.
        return paths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder builds only RestoredFileHolder instances.
        RestoredFileHolder holder = (RestoredFileHolder) viewHolder;
        // The label shows the relative name, not the full path.
        holder.label.setText(paths.get(position));
        // The extension check is case-sensitive and uses the relative name. Names with no listed
        // ending load the file with no placeholder, so a recycled cell never keeps an older image.
        if (paths.get(position).endsWith(".jpg")) {
            // Example: name "a.jpg" loads recoveryDirectoryPath + "a.jpg" with the image icon
            // shown until the load ends; centerCrop fills the cell and trims the overflow.
            Glide.with(context).load(RestoredScreen.recoveryDirectoryPath + paths.get(position))
                    .placeholder(R.drawable.icon_image)
                    .centerCrop()
                    .into(holder.image);
        } else if (paths.get(position).endsWith(".mp4")) {
            Glide.with(context).load(RestoredScreen.recoveryDirectoryPath + paths.get(position))
                    .placeholder(R.drawable.icon_video)
                    .centerCrop()
                    .into(holder.image);
        } else if (paths.get(position).endsWith(".mp3")) {
            Glide.with(context).load(RestoredScreen.recoveryDirectoryPath + paths.get(position))
                    .placeholder(R.drawable.icon_audio)
                    .centerCrop()
                    .into(holder.image);
        } else if (paths.get(position).endsWith(".doc")) {
            Glide.with(context).load(RestoredScreen.recoveryDirectoryPath + paths.get(position))
                    .placeholder(R.drawable.icon_docs)
                    .centerCrop()
                    .into(holder.image);
        } else if (paths.get(position).endsWith(".xls")) {
            Glide.with(context).load(RestoredScreen.recoveryDirectoryPath + paths.get(position))
                    .placeholder(R.drawable.icon_xls)
                    .centerCrop()
                    .into(holder.image);
        } else if (paths.get(position).endsWith(".ppt")) {
            Glide.with(context).load(RestoredScreen.recoveryDirectoryPath + paths.get(position))
                    .placeholder(R.drawable.icon_ppt)
                    .centerCrop()
                    .into(holder.image);
        } else if (paths.get(position).endsWith(".pdf")) {
            Glide.with(context).load(RestoredScreen.recoveryDirectoryPath + paths.get(position))
                    .placeholder(R.drawable.icon_pdf)
                    .centerCrop()
                    .into(holder.image);
        } else if (paths.get(position).endsWith(".txt")) {
            Glide.with(context).load(RestoredScreen.recoveryDirectoryPath + paths.get(position))
                    .placeholder(R.drawable.icon_text)
                    .centerCrop()
                    .into(holder.image);
        } else {
            Glide.with(context).load(RestoredScreen.recoveryDirectoryPath + paths.get(position))
                    .centerCrop()
                    .into(holder.image);
        }
        // A new listener is made on each bind so a recycled cell's tap uses this position; the
        // position stays fixed until the next bind.
        holder.root.setOnClickListener(new RestoredFileClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridlayoutv, parent, false);
        return new RestoredFileHolder(view);
    }

    /**
     * Holds the three views looked up once per inflated cell, so binding does no view lookups.
     */
    public class RestoredFileHolder extends RecyclerView.ViewHolder {

        public final TextView label;
        public final ImageView image;
        public final LinearLayout root;

        public RestoredFileHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.grid_item_label);
            image = itemView.findViewById(R.id.grid_item_image);
            root = itemView.findViewById(R.id.root);
        }
    }
}
