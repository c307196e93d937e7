/*
 * Fetches the full body and flags of a list of IMAP messages and hands each retrieved message to a
 * BodyOperationCallback. The caller's uids set is shared, mutable state: each retrieved message's
 * uid is removed from it, so after folder.fetch returns only the uids the server never delivered
 * remain. Those are then reported through onMessagesMissing.
 */
package app.imap

import com.melletix.k9.mail.BodyOperationCallback
import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessageRetrievalListener
import com.melletix.k9.mail.MessagingException
import mail.imap.operation.FolderInfo2
import mail.imap.operation.ImapFolder
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2
import kotlinx.coroutines.runBlocking

class CommandBodyOperation(@JvmField val store: FolderInfo2) {
    companion object{
        @JvmStatic
        @Throws(LoginException::class, MessagingException::class, InterruptedException::class)
        fun fetchFullBody(folder:ImapFolder, messages:List<RemoteMessage2>, listener: BodyOperationCallback, uids:MutableSet<String>) {
            val fp = FetchProfile()
            fp.add(FetchProfile.Item.BODY)
            fp.add(FetchProfile.Item.FLAGS)
            folder.fetch(messages, fp, object : MessageRetrievalListener<RemoteMessage2> {
                override fun onRetrievalFinished() {
                }
                override fun onMessageRetrieved(message: Message) {
                    val key = (message as RemoteMessage2)
                    // runBlocking keeps this fetch listener from returning until the suspending
                    // callback has finished.
                    runBlocking {
                      listener.onMessageFetched(key)
                    }
                    // The uid is removed only after the callback returns.
                    uids.remove(key.uid)
                }
            },-1)
            // Whatever is left in uids was not returned by the server.
            if (uids.isNotEmpty()) {
                runBlocking { listener.onMessagesMissing(uids) }
            }
        }
    }
}
