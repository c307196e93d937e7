/*
 * Rolls back a failed backend move and posts a SyncResult.Error to the engine's error LiveData. If
 * the source folder no longer exists, it restores the messages. Otherwise it moves the messages
 * still marked toMove back to the source folder. Restore and error posting both happen only while
 * move.attempts is below 1.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import ui2.SyncResult
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.data.MoveExceptionBE
import it.iol.mail.data.source.local.database.entities.User

// Undoes a failed move (first attempt only) and reports the error with the destination folder type.
internal suspend fun moveRollback(
    engine: MailEngine,
    user: User,
    move: BEOperationMove,
    exception: Exception,
) {
    // With attempts at 1 or more, nothing is rolled back and no error is posted.
    if (move.attempts < 1) {
        val sourceFolder = engine.folderRepository.getFolder(user.uuid, move.sourceFolderId)
        if (sourceFolder == null) {
            // A missing source folder leaves nowhere to move the messages back to, so they are
            // restored instead.
            engine.restoreMessages(move.messageIds)
        } else {
            // Only messages still flagged toMove are moved back. Ids no longer found in the
            // repository drop out here.
            val messageIdsToMove =
                engine.messageRepository.getMessageFromIds(move.messageIds).filter { it.toMove }.map { it.id }
            engine.messageFolderMoverProvider.get().moveMessagesBatch(
                messagesId = messageIdsToMove,
                newFolderId = sourceFolder.id,
                onError = { e ->
                    if (e is UpdateDbException) {
                        engine.restoreMessages(e.messageIds)
                    } else {
                        engine.restoreMessages(messageIdsToMove)
                    }
                },
            )
        }
        // The destination folder type is looked up again so the error can say where the move was
        // going.
        engine.errorLiveData.postValue(
            SyncResult.Error(
                operationId = move.operationId,
                exception = MoveExceptionBE(
                    messagesID = move.messageIds,
                    exception = exception,
                    destFolderType = engine.folderRepository.getFolderType(user.uuid, move.destinationFolderId)
                ),
                id = user.uuid,
            ),
        )
    }
}
