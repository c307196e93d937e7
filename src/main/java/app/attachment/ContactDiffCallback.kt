/*
 * Compares two snapshots of contact list items for DiffUtil: rows count as the same item when
 * their contact emails match, and as unchanged when email, id, name, note and phone all match.
 */
package app.attachment

import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.ui.advancedsearch.ContactsTabAdapter.Field
import it.iol.mail.ui.advancedsearch.ContactsTabAdapter.Item

internal class ContactDiffCallback(
    val oldItems: List<Item>,
    val newItems: List<Item>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items that are not Field cast to null, so any two non-Field items count as the same
        // item, and a non-Field matches a Field whose contact or email is null.
        val oldItem = oldItems[oldItemPosition] as? Field
        val newItem = newItems[newItemPosition] as? Field
        return oldItem?.contact?.email == newItem?.contact?.email
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition] as? Field
        val newItem = newItems[newItemPosition] as? Field

        // The email is checked again here because DiffUtil may call this method separately from
        // areItemsTheSame.
        if (oldItem?.contact?.email != newItem?.contact?.email) return false
        if (oldItem?.contact?.id != newItem?.contact?.id) return false
        if (oldItem?.contact?.name != newItem?.contact?.name) return false
        if (oldItem?.contact?.note != newItem?.contact?.note) return false
        if (oldItem?.contact?.phone != newItem?.contact?.phone) return false

        return true
    }
}
