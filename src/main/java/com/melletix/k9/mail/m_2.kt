package com.melletix.k9.mail

import com.melletix.k9.mail.store.imap.ImapMessage

/**
 * The messages of one folder: a is the folder's server id, b its messages (multi-folder fetches
 * take and give lists of these).
 */
data class m_2(val a: String, val b: List<ImapMessage>)
