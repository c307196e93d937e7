package com.melletix.k9.backend.imap

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.store.imap.ImapMessage
import com.melletix.k9.mail.store.imap.ImapStore

class CommandSetFlag(private val imapStore: ImapStore) {
    @Throws(LoginException::class, MessagingException::class, InterruptedException::class)
    fun setFlag(folderServerId: String, messageServerIds: List<String>, flag: Flag, newState: Boolean) {
        // An empty id list returns before any folder is looked up or opened.
        if (messageServerIds.isEmpty()) {
            return
        }

        val folder = imapStore.c(folderServerId)
        if (!folder.g()) {
            return
        }

        // The finally block calls folder.c(false) on every path after this point, including the
        // early return and any thrown exception.
        try {
            folder.F(0)
            // Only proceed when the folder is in mode 0 after opening
            if (folder.j != 0) return
            // Each server id becomes its own ImapMessage, and all of them receive the same single
            // flag and state.
            val imapMessages = messageServerIds.map { ImapMessage(it) }
            folder.H(imapMessages, setOf(flag), newState)
        } finally {
            folder.c(false)
        }
    }

}
