/*
 * Deferred action that runs search() on the captured IMAP folder with no arguments.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.store.imap.ImapFolder

internal class SearchMoreVirtualAction1(private val folder: ImapFolder) : () -> Unit {
    override fun invoke() {
        folder.search()
    }
}
