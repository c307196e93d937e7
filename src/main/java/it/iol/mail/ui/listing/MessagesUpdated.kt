/*
 * Carries two counts, one of deleted messages and one of updated messages.
 */
package it.iol.mail.ui.listing

data class MessagesUpdated(
    val deletedMessages: Int,
    val updateMessages: Int
)
