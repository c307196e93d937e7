/*
 * Wraps one IMAP message and its callback. Invoking the object suspends while the message is
 * passed to onMessageFetched.
 */
package app.imap

import com.melletix.k9.mail.BodyOperationCallback
import com.melletix.k9.mail.store.imap.ImapMessage

class FetchBodyCoroutine(val operation: BodyOperationCallback, val message: ImapMessage) {
    suspend operator fun invoke() {
        operation.onMessageFetched(message)
    }
}
