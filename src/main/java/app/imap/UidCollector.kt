/*
 * Retrieval listener that appends each finished message to the caller-supplied list in arrival
 * order and ignores retrieval completion.
 */
package app.imap

import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2

class UidCollector(private val items: ArrayList<RemoteMessage2>) :
    MessageRetrievalListener<RemoteMessage2> {
    override fun messageFinished(message: RemoteMessage2) {
        items += message
    }

    override fun retrievalFinished() {}
}
