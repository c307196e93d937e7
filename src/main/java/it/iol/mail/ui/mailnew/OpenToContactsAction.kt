/*
 * Opens the fragment's contact selector for the TO recipient field.
 */
package it.iol.mail.ui.mailnew

import com.melletix.k9.mail.Message

class OpenToContactsAction(private val fragment: MailNewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.openContactsSelector(Message.RecipientType.TO)
    }
}
