/*
 * Sets one flag on a batch of messages in a named IMAP folder, with each message built from its
 * uid alone. Nothing is opened when the uid list is empty or the folder does not exist. When the
 * open yields a mode other than 0, the flags are left unchanged. Once opened, the folder is closed
 * in finally, even when setFlags throws.
 */
package app.imap

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import mail.imap.operation.FolderInfo2
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2
import java.util.ArrayList
import java.util.Collections

class ImapPollingOperations(@JvmField val store: FolderInfo2) {
    @Throws(LoginException::class, MessagingException::class)
    fun processFolderMessages(folderName: String, messageUidsToProcess: ArrayList<String>,
                              syncFlag: Flag, notifyMailbox: Boolean) {
        if (messageUidsToProcess.isEmpty()) return
        val imapFolder = store.getFolder(folderName)
        if (!imapFolder.exists()) return
        try {
            imapFolder.open(0)
            // Flags can only be changed when the folder was opened read-write.
            if (imapFolder.mode != 0) return

            var remoteMessages = ArrayList<RemoteMessage2>(messageUidsToProcess.map { RemoteMessage2(it) })

            // notifyMailbox is passed straight through to setFlags.
            imapFolder.setFlags(remoteMessages, Collections.singleton(syncFlag), notifyMailbox)
        } finally {
            imapFolder.close(false)
        }
    }
}
