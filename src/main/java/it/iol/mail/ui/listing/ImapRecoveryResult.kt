/*
 * Pairs the message-and-thread models with an examine value that defaults to -1.
 */
package it.iol.mail.ui.listing

import it.iol.mail.models.IOLMessagesAndThreadsModel

data class ImapRecoveryResult(
    val messages: List<IOLMessagesAndThreadsModel>,
    val examine: Long = -1
)
