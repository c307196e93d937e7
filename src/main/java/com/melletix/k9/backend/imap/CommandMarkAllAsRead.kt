/*
 * Accepts an ImapStore only as a constructor parameter; no property is declared to hold it.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.store.imap.ImapStore

class CommandMarkAllAsRead(imapStore: ImapStore)
