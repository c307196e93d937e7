/*
 * Pairs an optional threaded LocalMessage with an optional non-threaded one, and toString prints
 * only their ids, or null.
 */
package it.iol.mail.data.source.local.database.entities

class ShimmerMessage(
    val threadedMessage: LocalMessage?,
    val notThreadedMessage: LocalMessage?,
) {

    override fun toString(): String {
        return "ShimmerMessage(threadedMessage=${threadedMessage?.id}, notThreadedMessage=${notThreadedMessage?.id})"
    }
}
