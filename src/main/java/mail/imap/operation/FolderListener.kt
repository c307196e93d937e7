/*
 * Receives message-count and sync-state changes. notifyError forwards its count and
 * notifyNotSyncing reports false, so implementers only supply the two abstract methods.
 */
package mail.imap.operation

import com.melletix.k9.mail.MessagingException

interface FolderListener {
       @Throws(MessagingException::class)
       fun onMessageCountChanged(mailCount: Int)

       fun onSyncStateChanged(syncing: Boolean)

       @Throws(MessagingException::class)
       fun notifyError(mailCount: Int) {
              onMessageCountChanged(mailCount)
       }

       fun notifyNotSyncing() {
              onSyncStateChanged(false)
       }
}
