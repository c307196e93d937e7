/*
 * Wraps two nullable message ids into insertion-ordered sets, each holding its one id, or left
 * empty when that id is null.
 */
package it.iol.mail.data.source.local.database.entities

class ShimmerMessagesVerified(
    threadedMessage: Long?,
    notThreadedMessage: Long?
) {
    val threadedMessageIds: Set<Long> = if (threadedMessage != null) linkedSetOf(threadedMessage) else linkedSetOf()
    val notThreadedMessageIds: Set<Long> = if (notThreadedMessage != null) linkedSetOf(notThreadedMessage) else linkedSetOf()
}
