/*
 * Keeps a BackendStorage and an ImapStore, both passed at construction, in private read-only
 * properties.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.BackendStorage
import com.melletix.k9.mail.store.imap.ImapStore

class CommandRefreshFolderList(
        private val backendStorage: BackendStorage ,
        private val imapStore: ImapStore)
