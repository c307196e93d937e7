/*
 * Retrieval callback for search results. Each non-deleted message has its uid recorded and is
 * classified by the auto-download size limit. When a local message with the same uid exists, that
 * local copy is refreshed from the server headers and size and used in place of the server one.
 * Unknown references are collected into newReferences, while maxDate and minDate, both -1 until
 * set, track the internal dates of messages carrying them. Uids are queued for fetching unless
 * this is a partial sync without fetchAll. All results go into caller-owned collections and Ref
 * cells.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.internet.MimeMessage
import com.melletix.k9.mail.store.imap.ImapMessage
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class SearchMessageIdsListener(
    private val uids: MutableList<String>,
    private val config: SyncConfig,
    private val localMessages: List<ImapMessage>,
    private val largeLocalMessages: MutableSet<MimeMessage>,
    private val largeMessages: MutableList<Message>,
    private val smallMessages: MutableList<Message>,
    private val knownReferences: Set<String>,
    private val newReferences: MutableSet<String>,
    private val maxDate: Ref.LongRef,
    private val minDate: Ref.LongRef,
    private val isPartialSync: Boolean,
    private val fetchAll: Boolean,
    private val uidsToFetch: MutableList<String>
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

            // The uid is recorded before any later step can throw, so it stays in uids even when
            // the rest of this message's handling fails and is logged.
            this.uids.add(imapMessage.uid)

            // Messages above the auto-download size limit are handled separately
            if ((this.config.maximumAutoDownloadMessageSize > 0 &&
                        imapMessage.size > this.config.maximumAutoDownloadMessageSize)
            ) {
                // This is a linear search through localMessages, run once for each finished
                // message.
                val imapMessageFind = localMessages.find {
                    it.uid == imapMessage.uid
                }
                val lm = imapMessageFind as MimeMessage?
                if (lm != null) {
                    // 重置所有消息head信息
                    lm.resetHeaderValues()
                    for (header in imapMessage.headers) {
                        val name = header.name
                        // Only names the local message has no value for are filled; a name already
                        // present keeps its local values.
                        if (lm.getHeader(name).isEmpty()) {
                            lm.setHeader(name, header.value)
                        }
                    }
                    // Take the size reported by the server
                    lm.mSize = imapMessage.size.toInt()
                    // A matched large local message goes to the largeLocalMessages set, while an
                    // unmatched one goes to the largeMessages list; in the small branch, both
                    // cases end in smallMessages.
                    this.largeLocalMessages.add(lm)
                } else {
                    // Store large messages in a list
                    this.largeMessages.add(imapMessage)
                }
            } else {
                val imapMessageFind = localMessages.find {
                    // 找出与UID相等的Message
                    it.uid == imapMessage.uid
                }
                val lm = imapMessageFind as MimeMessage?
                if (lm != null) {
                    // 重置所有消息head信息
                    lm.resetHeaderValues()
                    for (header in imapMessage.headers) {
                        val name = header.name
                        if (lm.getHeader(name).isEmpty()) {
                            lm.setHeader(name, header.value)
                        }
                    }
                    // Take the size reported by the server
                    lm.mSize = imapMessage.size.toInt()
                    this.smallMessages.add(lm)
                } else {
                    this.smallMessages.add(imapMessage)
                }
            }

            // Each unknown reference widens the date range. Starting from -1, a message dated 500
            // sets both bounds to 500, and a later one dated 300 lowers minDate to 300.
            // knownReferences is not updated, so a reference seen again still widens the range.
            for (reference in imapMessage.referencesOrInReplyTo) {
                if (!this.knownReferences.contains(reference)) {
                    this.newReferences.add(reference)
                    if (this.maxDate.element == -1L || imapMessage.internalDate.time > this.maxDate.element) {
                        this.maxDate.element = imapMessage.internalDate.time
                    }
                    if (this.minDate.element == -1L || imapMessage.internalDate.time < this.minDate.element) {
                        this.minDate.element = imapMessage.internalDate.time
                    }
                }
            }

            // A full sync, or a partial one with fetchAll, queues the uid; a partial sync without
            // fetchAll does not.
            if (!this.isPartialSync || this.fetchAll) {
                this.uidsToFetch.add(imapMessage.uid)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error while storing downloaded message.")
        }

    }

}
