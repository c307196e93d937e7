/*
 * Wraps an IMAP folder so that calling this object cancels the folder.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.store.imap.ImapFolder

internal class ImapSyncSearchMoreVirtual5(private val folder: ImapFolder) : () -> Unit {
    override fun invoke() {
        folder.cancel()
    }
}
