/*
 * Keeps the given ImapStore in a private property; the class declares no other members.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.store.imap.ImapStore

class CommandStatus(private val imapStore: ImapStore)
