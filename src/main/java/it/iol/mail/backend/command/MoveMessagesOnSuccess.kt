/*
 * Runs after the database move succeeds. It records a pending backend command, which is a
 * trash-delete or a plain move depending on isDeleteToTrash. It then passes the moved identifiers
 * to onSuccess.
 */
package it.iol.mail.backend.command

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote

class MoveMessagesOnSuccess(private val m: MoveMessagesSyncBlock) {
    suspend operator fun invoke(it: List<MessageIdentifierRemote>) {
        m.run {
            val moveOp = if (body.isDeleteToTrash)
                MessagingControllerCommands.BEOperationDeleteToTrash(body.sourceFolderServerId, body.destFolderServerId, body.messageIds)
            else
                MessagingControllerCommands.BEOperationMove(body.sourceFolderServerId, body.destFolderServerId, body.messageIds)

            // The id of the inserted pending command is the value handed to onSuccess.
            val tempMessageId: Long = body.messages.insertPendingCommand(user, moveOp)

            body.onSuccess(it, tempMessageId)
        }
    }
}
