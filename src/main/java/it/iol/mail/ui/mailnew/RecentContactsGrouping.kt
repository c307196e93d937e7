/*
 * Uses each recipient as its own key, so Kotlin's Grouping operations such as eachCount put
 * together recipients that are equal by equals and hashCode.
 */
package it.iol.mail.ui.mailnew

import it.iol.mail.ui.widget.RecipientSelectView

// Groups recent recipients by the recipient itself
class RecentContactsGrouping(
    private val recipients: Iterable<RecipientSelectView.Recipient>
) : Grouping<RecipientSelectView.Recipient, RecipientSelectView.Recipient> {
    override fun sourceIterator(): Iterator<RecipientSelectView.Recipient> = recipients.iterator()

    override fun keyOf(element: RecipientSelectView.Recipient): RecipientSelectView.Recipient = element
}
