package com.melletix.k9.backend.imap

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.store.imap.ImapFolder
import com.melletix.k9.mail.store.imap.ImapMessage
import com.melletix.k9.mail.store.imap.ImapStore

class CommandSetFlag(private val imapStore: ImapStore) {
    @Throws(LoginException::class, MessagingException::class, InterruptedException::class)
    fun setFlag(folderServerId: String, messageServerIds: List<String>, flag: Flag, newState: Boolean) {
        // An empty id list returns before any folder is looked up or opened.
        if (messageServerIds.isEmpty()) {
            return
        }

        val folder = imapStore.getFolder(folderServerId)
        if (!folder.exists()) {
            return
        }

        // The finally block calls folder.close(false) on every path after this point, including the
        // early return and any thrown exception.
        try {
            folder.open(ImapFolder.OPEN_MODE_RW)
            // Only proceed when the folder is in mode 0 after opening
            if (folder.mode != ImapFolder.OPEN_MODE_RW) return
            // Each server id becomes its own ImapMessage, and all of them receive the same single
            // flag and state.
            val imapMessages = messageServerIds.map { ImapMessage(it) }
            folder.setFlags(imapMessages, setOf(flag), newState)
        } finally {
            folder.close(false)
        }
    }

}
