/*
 * Retrieval callback that, when saveMessages is true, saves each message to the folder as soon as
 * it arrives, one single-item list per call, with the given flag names.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.BackendFolder
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.store.imap.ImapMessage

internal class FetchNoBodyListener(
    private val saveMessages: Boolean,
    private val folder: BackendFolder,
    private val flags: List<String>
) : MessageRetrievalListener {
    override fun messageStarted(uid: String, number: Int, ofTotal: Int) {}

    override fun messageFinished(message: Message, number: Int, ofTotal: Int) {
        val imapMessage = message as ImapMessage
        if (this.saveMessages) {
            this.folder.saveMessages(listOf(imapMessage), this.flags, false)
        }

    }

}
