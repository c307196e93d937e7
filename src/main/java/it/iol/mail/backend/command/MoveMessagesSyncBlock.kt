/*
 * Moves the body's messages to the given folder in the database without optimistic handling. The
 * outcome goes to the success or error handler that wraps this block.
 */
package it.iol.mail.backend.command

import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User

class MoveMessagesSyncBlock(
    val body: MoveMessagesBody,
    private val f: Folder,
    val user: User
) {
    suspend operator fun invoke() {
        body.messages.moveMessagesOnDB(
            folderId = f.id,
            messageIds = body.messageIds,
            isOptimistic = false,
            onSuccess = {
                MoveMessagesOnSuccess(this)(it)
            },
            onError = {
                MoveMessagesOnError(this)(it)
            }
        )
    }
}
