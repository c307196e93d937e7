package com.melletix.k9.mail

import com.melletix.k9.mail.store.imap.ImapMessage

/**
 * Told of each message whose body a fetch brought, and of the uids the server did not return.
 */
interface BodyOperationCallback {
    suspend fun onMessageFetched(message: ImapMessage)

    suspend fun onMessagesMissing(uids: Set<String>)
}
