package com.melletix.k9.mail

/**
 * Told the local id of each message that a folder operation stored.
 */
fun interface ImapFolderListener {
    fun a(messageId: Long)
}
