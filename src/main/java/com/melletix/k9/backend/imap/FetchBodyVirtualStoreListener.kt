/*
 * Retrieval callback that marks each arriving message fetched and hands it to
 * ImapSync.storeSmallMessage with the folder, filters, message lists and callback it was built
 * with. The caller-supplied lock serializes these steps with any other code holding the same
 * object. Failures inside are logged and not rethrown.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.Backend
import com.melletix.k9.backend.api.BackendFolder
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.store.imap.ImapMessage
import timber.log.Timber

internal class FetchBodyVirtualStoreListener(
    private val sync: ImapSync,
    private val lock: Any,
    private val messages: List<Message>,
    private val folder: BackendFolder,
    private val filters: Backend.Filters,
    private val extraMessages: List<Message>,
    private val callback: (Any, Any) -> Unit
) : MessageRetrievalListener {
    override fun messageStarted(uid: String, number: Int, ofTotal: Int) {}

    override fun messageFinished(message: Message, number: Int, ofTotal: Int) {
        val imapMessage = message as ImapMessage
        try {
            // Both the isFetched change and the store happen under the lock, so other holders of
            // lock never see one without the other.
            synchronized(this.lock) {
                imapMessage.isFetched = true
                this.sync.storeSmallMessage(
                    imapMessage, this.messages,
                    this.folder, this.filters,
                    this.extraMessages, this.callback
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "SYNC: fetch small messages")
        }

    }

}
