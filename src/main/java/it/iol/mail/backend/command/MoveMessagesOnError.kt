/*
 * Forwards a move failure to the owning body's error callback.
 */
package it.iol.mail.backend.command

class MoveMessagesOnError(private val m: MoveMessagesSyncBlock) {
    suspend operator fun invoke(exception: Exception) {
        m.run { body.onError(exception) }
    }
}
