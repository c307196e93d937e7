/*
 * Opens the fragment's contact selector for the CC recipient field.
 */
package it.iol.mail.ui.mailnew

import com.melletix.k9.mail.Message

class OpenCcContactsAction(private val fragment: MailNewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.openContactsSelector(Message.RecipientType.CC)
    }
}
