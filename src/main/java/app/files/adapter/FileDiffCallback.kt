/*
 * Tells ListAdapter how to diff FileModel lists. Items with the same path count as the same entry,
 * and that entry is redrawn only when equals reports a change.
 */
package app.files.adapter

import androidx.recyclerview.widget.DiffUtil
import app.filemodel.FileModel

class FileDiffCallback : DiffUtil.ItemCallback<FileModel>() {
    override fun areContentsTheSame(
        oldItem: FileModel,
        newItem: FileModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: FileModel,
        newItem: FileModel
    ): Boolean {
        return oldItem.path == newItem.path
    }
}
