/*
 * Moves messages between two provider folders on the background dispatcher. The move command runs
 * against the user's backend and posts each result to operationResults. Local message rows for
 * both folders are then updated, plus folder counts where the folder type tracks them, before both
 * folders are resynced.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

suspend fun MailEngine.moveMessagesBE(user: User, op: MessagingControllerCommands.BEOperationMove) =
    withContext(dispatchers.background()) {
        val providerSrcFolder = getFolderByName(user, op.sourceFolderName())
        val providerDstFolder = getFolderByName(user, op.destinationFolderName())
        try {
            commandMoveMessages.get().execute(
                backendManager.getBackend(user),
                providerDstFolder,
                user.accountId,
                op
            ) { result ->
                // forwards each move result to the engine
                operationResults.post(result)
            }
        } finally {
            // both folders are updated whether or not the move succeeded
            updateMessagesOnDb(providerSrcFolder.id, op.messageIds().map { -it })
            updateMessagesOnDb(providerDstFolder.id, op.messageIds().map { it })
            if (FolderTypeConverter.tracksMessageCount(providerSrcFolder.type)) {
                updateFolderMessages(providerSrcFolder.id, op.messageIds().map { -it }, true)
            }
            if (FolderTypeConverter.tracksMessageCount(providerDstFolder.type)) {
                updateFolderMessages(providerDstFolder.id, op.messageIds().map { it }, true)
            }
        }
        // Resync runs only when execute returns normally; if it throws, the exception leaves the
        // function after the finally block.
        syncFolder(backendManager.getBackend(user), providerSrcFolder, false)
        syncFolder(backendManager.getBackend(user), providerDstFolder, false)
    }
