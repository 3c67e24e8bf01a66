/*
 * Lists files found by a scan, each row with its name, a Glide thumbnail and a check box that
 * marks it for selection. Selection state lives in the ScannedDataActivity, not in the adapter:
 * binding reads getSelectedPaths to set the box, and SelectionListener reports each change back
 * with updateList or removeFile. A tap anywhere on the row goes through CheckToggleListener, which
 * flips the box and so fires that same path. The context must be a ScannedDataActivity, since both
 * binding and the listener cast it.
 */
package app.files.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.ScannedDataActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScannedFilesAdapter extends RecyclerView.Adapter {

    /**
     * Scanned files in display order; the positions captured by SelectionListener index into this
     * same list.
     */
    public List<File> files;
    /**
     * Cast to ScannedDataActivity on each bind and on each check change, so it must be that
     * activity.
     */
    public Context context;

    public ScannedFilesAdapter(ArrayList<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder builds only ScannedFileHolder instances.
        ScannedFileHolder holder = (ScannedFileHolder) viewHolder;
        // Only the file name shows, not its folder.
        holder.nameText.setText(files.get(position).getName());
        // The match is on the end of the path and is case-sensitive. Files with no listed ending,
        // ".JPG" or ".png" among them, load the file with no placeholder, so a recycled view never
        // keeps an earlier thumbnail.
        if (files.get(position).getPath().endsWith(".jpg")) {
            // Example: "/x/a.jpg" ends with ".jpg", so it loads as a file Uri with the image icon
            // shown until the load finishes, cropped to fill the thumbnail.
            Glide.with(context).load(Uri.fromFile(new File(files.get(position).getPath())))
                    .placeholder(R.drawable.icon_image)
                    .centerCrop()
                    .into(holder.thumbnail);
        } else if (files.get(position).getPath().endsWith(".mp4")) {
            Glide.with(context).load(Uri.fromFile(new File(files.get(position).getPath())))
                    .placeholder(R.drawable.icon_video)
                    .centerCrop()
                    .into(holder.thumbnail);
        } else if (files.get(position).getPath().endsWith(".mp3")) {
            Glide.with(context).load(Uri.fromFile(new File(files.get(position).getPath())))
                    .placeholder(R.drawable.icon_audio)
                    .centerCrop()
                    .into(holder.thumbnail);
        } else if (files.get(position).getPath().endsWith(".doc")) {
            Glide.with(context).load(Uri.fromFile(new File(files.get(position).getPath())))
                    .placeholder(R.drawable.icon_docs)
                    .centerCrop()
                    .into(holder.thumbnail);
        } else if (files.get(position).getPath().endsWith(".xls")) {
            Glide.with(context).load(Uri.fromFile(new File(files.get(position).getPath())))
                    .placeholder(R.drawable.icon_xls)
                    .centerCrop()
                    .into(holder.thumbnail);
        } else if (files.get(position).getPath().endsWith(".ppt")) {
            Glide.with(context).load(Uri.fromFile(new File(files.get(position).getPath())))
                    .placeholder(R.drawable.icon_ppt)
                    .centerCrop()
                    .into(holder.thumbnail);
        } else if (files.get(position).getPath().endsWith(".pdf")) {
            Glide.with(context).load(Uri.fromFile(new File(files.get(position).getPath())))
                    .placeholder(R.drawable.icon_pdf)
                    .centerCrop()
                    .into(holder.thumbnail);
        } else if (files.get(position).getPath().endsWith(".txt")) {
            Glide.with(context).load(Uri.fromFile(new File(files.get(position).getPath())))
                    .placeholder(R.drawable.icon_text)
                    .centerCrop()
                    .into(holder.thumbnail);
        } else {
            Glide.with(context).load(Uri.fromFile(new File(files.get(position).getPath())))
                    .centerCrop()
                    .into(holder.thumbnail);
        }
        // Tapping the row flips the box, which then runs the SelectionListener set below, so a row
        // tap and a box tap have the same effect.
        holder.root.setOnClickListener(new CheckToggleListener(this, holder));
        // A recycled holder shows this file's own selection; the old listener is dropped first so
        // setting the box reports nothing.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Example: if the activity's selected paths hold "/x/a.jpg", the row for that file binds
        // checked wherever it has scrolled to.
        holder.checkBox.setChecked(((ScannedDataActivity) context).getSelectedPaths().contains(files.get(position).getPath()));
        // Attached last so only later changes, not this bind, reach the activity; it captures this
        // bind's position.
        holder.checkBox.setOnCheckedChangeListener(new SelectionListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scanned_item_layout, parent, false);
        return new ScannedFileHolder(view);
    }

    /**
     * Caches the row's four views, found once when the row is inflated.
     */
    public class ScannedFileHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public CheckBox checkBox;
        public ImageView thumbnail;
        public LinearLayout root;

        public ScannedFileHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameOfFile);
            checkBox = itemView.findViewById(R.id.checkBox);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            root = itemView.findViewById(R.id.root);
        }
    }
}
