/*
 * Deferred action that calls search() on the captured IMAP folder without arguments.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.store.imap.ImapFolder

internal class SearchMoreVirtualAction2(private val folder: ImapFolder) : () -> Unit {
    override fun invoke() {
        folder.search()
    }
}
