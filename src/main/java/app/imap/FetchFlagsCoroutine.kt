/*
 * Holds a message, a flag set and a callback. Invoking it passes the message's uid and the stored
 * flags, not flags read from the message, to onFlagsFetched.
 */
package app.imap

import com.melletix.k9.mail.BodyOperationCallback
import com.melletix.k9.mail.MessageFlag
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2

class FetchFlagsCoroutine(val operation: BodyOperationCallback, val message: RemoteMessage2,
                                   val flags: Set<MessageFlag>) {
    suspend operator fun invoke(){
        operation.onFlagsFetched(message.uid, flags)
    }
}
