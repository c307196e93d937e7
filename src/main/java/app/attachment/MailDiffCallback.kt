/*
 * Tells DiffUtil how two lists of search-result tab items differ. Identity is the message id of a
 * Mail item. Content equality also checks the message flags and the folder badge. Items that are
 * not Mail cast to null, so their ids compare as null.
 */
package app.attachment

import androidx.recyclerview.widget.DiffUtil
import it.iol.mail.ui.advancedsearch.EmailsTabsAdapter.EmailTabsItem
import it.iol.mail.ui.advancedsearch.EmailsTabsAdapter.Mail

class MailDiffCallback(
    private val oldItems: List<EmailTabsItem>,
    private val newItems: List<EmailTabsItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * Two non-Mail items count as the same item, because both ids are null. A Mail whose message
     * id is null also matches a non-Mail item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldMail = oldItems[oldItemPosition] as? Mail
        val newMail = newItems[newItemPosition] as? Mail

        val oldContent = oldMail?.messageUI?.completeIOLMessage?.id
        val newContent = newMail?.messageUI?.completeIOLMessage?.id

        return oldContent == newContent
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldMail = oldItems[oldItemPosition] as? Mail
        val newMail = newItems[newItemPosition] as? Mail

        val oldContent = oldMail?.messageUI?.completeIOLMessage
        val newContent = newMail?.messageUI?.completeIOLMessage

        // The message objects must be equal, and flagged, answered, read and the folder badge name
        // must also match.
        return (oldContent == newContent &&
                oldMail?.messageUI?.completeIOLMessage?.flagged == newMail?.messageUI?.completeIOLMessage?.flagged &&
                oldMail?.messageUI?.completeIOLMessage?.answered == newMail?.messageUI?.completeIOLMessage?.answered &&
                oldMail?.messageUI?.completeIOLMessage?.read == newMail?.messageUI?.completeIOLMessage?.read &&
                oldMail?.messageUI?.folderBadgeName == newMail?.messageUI?.folderBadgeName)
    }
}
