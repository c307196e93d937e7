package app.attachment

import it.iol.mail.ui.widget.RecipientSelectView

/**
 * A single callback. Implementers receive the tapped RecipientSelectView.Recipient.
 */
interface RecipientClickListener {
    /**
     * Called when a recipient is clicked.
     */
    fun onRecipientClick(recipient: RecipientSelectView.Recipient)
}
