/*
 * Retrieval callback for small messages. Each finished message is marked fetched. When storeInDb
 * is false, the message is built through ImapSync.insertNewMessage and inserted into the folder
 * unless its uid is already stored there. Every message without the SEEN flag bumps the shared
 * unseenCount, whatever storeInDb is.
 */
package com.melletix.k9.backend.imap

import android.util.Pair
import com.melletix.k9.backend.api.BackendFolder
import com.melletix.k9.backend.api.SyncListener
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.store.imap.ImapMessage
import java.util.concurrent.atomic.AtomicInteger
import support.text.format.util.ListFormatter
import timber.log.Timber

internal class DownloadSmallMessagesListener(
    private val sync: ImapSync,
    private val storeInDb: Boolean,
    private val customFlagNames: List<String>?,
    private val notifyListener: Boolean,
    private val folderMessages: MutableList<Message>,
    private val folder: BackendFolder,
    private val listener: SyncListener,
    private val pair: Pair<*, *>?,
    private val unseenCount: AtomicInteger
) : MessageRetrievalListener {
    override fun messageStarted(uid: String, number: Int, ofTotal: Int) {}

    override fun messageFinished(message: Message, number: Int, ofTotal: Int) {
        // The cast throws for a non-IMAP message, and nothing here catches exceptions, so they
        // reach the listener's caller.
        val imapMessage = message as ImapMessage
        imapMessage.isFetched = true
        if (!this.storeInDb) {
            // Takes the first configured custom flag name that the message also carries; null when
            // no names were configured or the message carries none of them.
            val customFlag = this.customFlagNames?.intersect(imapMessage.customFlags)?.firstOrNull()
            val insertNewMessage = this.sync.insertNewMessage(
                this.notifyListener,
                imapMessage,
                this.folderMessages,
                this.folder,
                this.listener,
                customFlag,
                this.pair
            )
            // Each reference is passed through ListFormatter.wrap with '[' and ']' and joined with
            // the default ", " separator; a message with no references gives an empty string.
            val string = imapMessage.referencesOrInReplyTo.joinToString(transform = {
                ListFormatter.wrap('[', it, ']')
            })

            val oldLocalMessage = this.folder.findMessageByUid(imapMessage.uid)
            val uid = imapMessage.uid
            // insertNewMessage above has already run even when this uid is found and nothing is
            // inserted.
            if (oldLocalMessage == null) {
                val copy = this.folder.insertMessage(
                    insertNewMessage, uid, customFlag,
                    null, imapMessage.internalDate, string
                )
                // The id is tied to the row returned by insertMessage, so only newly inserted
                // messages get one.
                if (imapMessage.messageId != null) {
                    this.folder.addMessageId(imapMessage.messageId, copy, imapMessage.internalDate)
                }
            }
        }
        if (!imapMessage.isSet(Flag.SEEN)) {
            this.unseenCount.incrementAndGet()
        }
        Timber.v("About to notify listeners that we got a new small message %s", imapMessage.uid)

    }

}
