/*
 * Wraps an IMAP folder in a callable that cancels that folder whenever it is invoked.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.store.imap.ImapFolder

internal class ImapSyncSearchMoreVirtual4(private val folder: ImapFolder) : () -> Unit {
    override fun invoke() {
        folder.cancel()
    }
}
