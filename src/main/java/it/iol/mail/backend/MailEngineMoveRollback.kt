/*
 * Undoes a failed backend move on its first attempt only, then posts an error carrying the message
 * ids, the cause and the resolved destination folder to operationResults.
 */
package it.iol.mail.backend

import it.iol.mail.backend.command.OperationResult
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.MoveExceptionBE
import it.iol.mail.data.source.local.database.entities.User

suspend fun MailEngine.moveRollback(
    user: User,
    event: MessagingControllerCommands.BEOperationMove,
    exception: Exception
) {
    // Any retryCount of 1 or more returns at once, so no rollback or error is posted for retries.
    if (event.retryCount >= 1) return
    val srcFolder = folderRepository.findFolder(user.accountId, event.sourceFolderName())
    // With no local source folder there is nothing to move back to, so the messages are restored
    // directly.
    if (srcFolder == null) {
        restoreMessages(event.messageIds())
    } else {
        val messages = messageRepository.getMessagesByIds(event.messageIds()).filter {
            it.isPendingMove
        }.map {
            it.messageId
        }
        // An UpdateDbException restores only the ids it names; any other failure restores every
        // pending id.
        commandMoveMessages.get().undoMove(messages, srcFolder.id) { rollbackException ->
            if (rollbackException is UpdateDbException) {
                restoreMessages(rollbackException.messageIds)
            } else restoreMessages(messages)
        }
    }
    val dstFolder = folderRepository.resolveFolderName(user.accountId, event.destinationFolderName())
    val error = OperationResult.Error(
        event.operationId,
        MoveExceptionBE(event.messageIds(), exception, dstFolder),
        user.accountId
    )
    operationResults.post(error)
}
