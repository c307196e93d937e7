/*
 * Treats two folders as the same row when their ids match, and as unchanged when isSameFolder
 * reports them equal.
 */
package it.iol.mail.ui.folderparent

import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.data.source.local.database.entities.Folder

class FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
    override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean = oldItem.isSameFolder(newItem)
}
