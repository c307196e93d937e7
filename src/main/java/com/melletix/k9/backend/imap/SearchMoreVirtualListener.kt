/*
 * Retrieval callback that appends each arriving message to the caller's list while holding that
 * list's monitor, so concurrent callbacks and other code synchronizing on the same list don't
 * interleave.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.store.imap.ImapMessage

internal class SearchMoreVirtualListener(private val messages: MutableList<Message>) : MessageRetrievalListener {

    override fun messageStarted(uid: String, number: Int, ofTotal: Int) {}

    override fun messageFinished(message: Message, number: Int, ofTotal: Int) {
        val imapMessage = message as ImapMessage
        synchronized(this.messages) {
            this.messages.add(imapMessage)
        }
    }

}
