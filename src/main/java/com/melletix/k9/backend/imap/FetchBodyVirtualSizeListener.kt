/*
 * Retrieval callback that splits non-deleted messages into large and small caller-owned lists by
 * the auto-download size limit. Messages flagged DELETED land in neither list, and exceptions
 * while classifying are logged and swallowed.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.store.imap.ImapMessage
import timber.log.Timber

internal class FetchBodyVirtualSizeListener(
    private val config: SyncConfig,
    private val largeMessages: MutableList<Message>,
    private val smallMessages: MutableList<Message>
) : MessageRetrievalListener {
    override fun messageStarted(uid: String, number: Int, ofTotal: Int) {}

    override fun messageFinished(message: Message, number: Int, ofTotal: Int) {
        // The cast is outside the try, so a non-IMAP message throws to the caller rather than
        // being logged.
        val imapMessage = message as ImapMessage
        try {
            if (imapMessage.isSet(Flag.DELETED)) {
                Timber.v(
                    "Newly downloaded message %s was marked deleted on server, skipping",
                    imapMessage.uid
                )
                return
            }

            // Messages above the auto-download size limit go to a separate list
            if ((this.config.maximumAutoDownloadMessageSize > 0 &&
                        imapMessage.size > this.config.maximumAutoDownloadMessageSize)
            ) {
                // Reached only when the limit is above zero and the size strictly exceeds it: with
                // a limit of 1000, size 1001 lands here and size 1000 goes to smallMessages.
                this.largeMessages.add(imapMessage)
            } else {
                this.smallMessages.add(imapMessage)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error while storing downloaded message.")
        }

    }

}
