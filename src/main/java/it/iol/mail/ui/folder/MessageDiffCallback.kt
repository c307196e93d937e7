/*
 * Tells DiffUtil whether two LocalMessage rows are the same item, and whether that item's contents
 * changed.
 */
package it.iol.mail.ui.folder

import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.data.source.local.database.entities.LocalMessage

/**
 * Compare two messages
 */
class MessageDiffCallback : DiffUtil.ItemCallback<LocalMessage>() {
    override fun areContentsTheSame(
        oldItem: LocalMessage,
        newItem: LocalMessage
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: LocalMessage,
        newItem: LocalMessage
    ): Boolean {
        // Same item when both ids are nonzero and equal, when an unsaved old row (id 0) gets a
        // saved id with the same uid and no toMove, or when both unsaved rows share a uid;
        // folderId must always match.
        return (
                (oldItem.id != 0L && newItem.id != 0L && oldItem.id == newItem.id) || (oldItem.id == 0L && newItem.id != 0L && oldItem.uid == newItem.uid && !newItem.toMove) ||
                        (oldItem.id == 0L && newItem.id == 0L && oldItem.uid == newItem.uid)
                )
                && oldItem.folderId == newItem.folderId
    }
}
