/*
 * Tells DiffUtil that two folders are the same item when their ids match, and that their contents
 * match when equalsDisplay holds.
 */
package it.iol.mail.ui.popupmove

import androidx.recyclerview.widget.DiffUtil

import it.iol.mail.data.source.local.database.entities.Folder

class FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
    override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean = oldItem.equalsDisplay(newItem)
}
