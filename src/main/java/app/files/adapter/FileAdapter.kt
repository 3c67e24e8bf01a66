/*
 * Shows FileModel items in a RecyclerView, one FileItemBinding row each. ListAdapter works out
 * item changes with FileDiffCallback when a new list is submitted. onCreateViewHolder inflates a
 * row, and onBindViewHolder loads the file's path with Glide, formats its size and sets a click
 * listener. A single fileType, fixed at construction, picks the placeholder icon for every row.
 */
package app.files.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import d.d.a.a.a.databinding.FileItemBinding
import app.filemodel.FileModel
import com.bumptech.glide.Glide
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R

class   FileAdapter(
    private val fileType: Int,
    private val callback: OnItemClickListener
) : ListAdapter<FileModel, FileAdapter.FileViewHolder>(FileDiffCallback()) {

    class FileViewHolder(@JvmField val binding: FileItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val model = getItem(position)
        val path = model.path

        val context = holder.binding.root.context

        /**
         * Values 1 to 7 pick the video, audio, docs, xls, ppt, pdf and text icons, so 3 gives
         * icon_docs. Any other value falls back to icon_image.
         */
        val fileIcon = when (fileType) {
            1 -> R.drawable.icon_video
            2 -> R.drawable.icon_audio
            3 -> R.drawable.icon_docs
            4 -> R.drawable.icon_xls
            5 -> R.drawable.icon_ppt
            6 -> R.drawable.icon_pdf
            7 -> R.drawable.icon_text
            else -> R.drawable.icon_image
        }

        // icon for the file type
        Glide.with(context).load(path).placeholder(
            fileIcon
        ).into(holder.binding.image)

        val size = model.size
        /**
         * Only the formatted size is written to nameSizeText; the row text is not given the file
         * name here.
         */
        holder.binding.nameSizeText.text = Formatter.formatShortFileSize(context, size)

        holder.binding.itemLayout.setOnClickListener(PopupOpenListener(callback, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val binding = FileItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FileViewHolder(binding)
    }
}
