/*
 * Collects each fully retrieved message into a caller-owned list and ignores start notifications.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.store.imap.ImapMessage

internal class ImapSyncSearchMoreVirtual7(private val messages: MutableList<ImapMessage>) : MessageRetrievalListener {
    override fun messageFinished(message: Message, number: Int, ofTotal: Int) {
        // Any message that is not an ImapMessage makes this cast throw.
        val imapMsg = message as ImapMessage
        // The lock is the list itself, so code reading it should lock the same list.
        synchronized(messages) { messages.add(imapMsg) }
    }

    override fun messageStarted(uid: String, number: Int, ofTotal: Int) {}
}
