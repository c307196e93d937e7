/*
 * Retrieval callback that sorts each non-deleted message into one of three caller-owned lists.
 * Messages with a non-empty referencesOrInReplyTo go to unsyncedMessages, and the rest are split
 * by the auto-download size limit. Exceptions are logged and that message is dropped.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.store.imap.ImapMessage
import timber.log.Timber

internal class FetchUnsyncedListener(
    private val unsyncedMessages: MutableList<Message>,
    private val config: SyncConfig,
    private val largeMessages: MutableList<Message>,
    private val smallMessages: MutableList<Message>
) : MessageRetrievalListener {

    override fun messageStarted(uid: String, number: Int, ofTotal: Int) {}

    override fun messageFinished(message: Message, number: Int, ofTotal: Int) {
        val imapMessage = message as ImapMessage
        try {
            if (imapMessage.isSet(Flag.DELETED)) {
                Timber.v(
                    "Newly downloaded message %s was marked deleted on server, skipping",
                    imapMessage.uid
                )
                return
            }

            // Messages that reference other messages go to a separate list
            if (imapMessage.referencesOrInReplyTo.isNotEmpty()) {
                this.unsyncedMessages.add(imapMessage)
            } // Messages above the auto-download size limit
            else if ((this.config.maximumAutoDownloadMessageSize > 0 &&
                        imapMessage.size > this.config.maximumAutoDownloadMessageSize)
            ) {
                // Only reached for messages without references when the limit is above zero; a
                // limit of zero or less sends all of them to smallMessages.
                this.largeMessages.add(imapMessage)
            } else {
                this.smallMessages.add(imapMessage)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error while storing downloaded message.")
        }

    }

}
