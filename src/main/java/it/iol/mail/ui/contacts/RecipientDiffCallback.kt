/*
 * Compares recipient list items for DiffUtil. Items count as the same entry when their contactId
 * matches, and they are redrawn only when the recipients are no longer equal.
 */
package it.iol.mail.ui.contacts

import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.ui.widget.RecipientSelectView

class RecipientDiffCallback: DiffUtil.ItemCallback<RecipientSelectView.Recipient>() {

    override fun areItemsTheSame(
        oldItem: RecipientSelectView.Recipient,
        newItem: RecipientSelectView.Recipient
    ): Boolean = oldItem.contactId == newItem.contactId

    override fun areContentsTheSame(
        oldItem: RecipientSelectView.Recipient,
        newItem: RecipientSelectView.Recipient
    ): Boolean = oldItem == newItem

}
