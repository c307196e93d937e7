package com.melletix.k9.mail

import com.melletix.k9.mail.store.imap.ImapMessage

/**
 * Told of a message whose whole body has been fetched.
 */
interface FullBodyListener {
    suspend fun onFullBodyFetched(message: ImapMessage)
}
