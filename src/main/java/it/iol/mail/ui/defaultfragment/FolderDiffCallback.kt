/*
 * Lets DiffUtil treat two nested folders as the same item when their folder fields are equal, and
 * leaves content equality to NestedFolder.
 */
package it.iol.mail.ui.defaultfragment

import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.models.NestedFolder

class FolderDiffCallback : DiffUtil.ItemCallback<NestedFolder>() {

    override fun areItemsTheSame(oldItem: NestedFolder, newItem: NestedFolder) =
        oldItem.folder == newItem.folder

    override fun areContentsTheSame(oldItem: NestedFolder, newItem: NestedFolder) =
        oldItem.areContentsTheSame(newItem)
}
