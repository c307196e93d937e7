/*
 * Tells DiffUtil that two folders are the same entry when their ids match, and redraws one only
 * when equalsDisplay reports a visible difference.
 */
package it.iol.mail.ui.folderlist

import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.data.source.local.database.entities.Folder

class FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
    override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean {
        return oldItem.equalsDisplay(newItem)
    }

    override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean {
        return oldItem.id == newItem.id
    }
}
