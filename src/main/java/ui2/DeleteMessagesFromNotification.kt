/*
 * Handles a delete of a single message started from a notification. It moves the message into the
 * destination folder and queues a pending BEOperationDeleteToTrash for the server. run resolves
 * both folders, then hands a block to the command's move synchronizer. That block either queues
 * the operation straight away or moves the message and queues it from the move's success callback.
 * Every failure ends in the onError callback.
 */
package ui2

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.CoroutineScope

/**
 * idPair holds an optional local message id and a second id that serves as the message key within
 * the folder; index is forwarded as droppedErrorCount on each queued operation.
 */
class DeleteMessagesFromNotification(
    private val user: User,
    private val idPair: Pair<Long?, Long>,
    private val folder: Folder,
    private val destinationId: FolderServerId,
    private val index: Int,
    private val onError: (Exception) -> Unit,
    private val messageHandler: suspend (IOLMessage) -> Unit,
    // the enclosing command
    private val handler: IOLCommandMoveMessages
) {
    /** Body of the coroutine launched by `IOLCommandMoveMessages.deleteMessagesFromNotification`. */
    suspend fun run(scope: CoroutineScope) {
        // Any Exception thrown here or inside the synchronized block is passed to onError instead
        // of leaving run.
        try {
            val destinationFolderId = handler.getLocalFolder(user, destinationId)
            // A source folder without a serverId aborts the delete before anything is moved or
            // queued.
            val sourceFolderServerId = folder.serverId ?: throw IllegalStateException("sourceFolderServerId not found")
            // runs under the command's move synchronizer
            val asyncBlock: suspend () -> Unit = {
                run {
                    // A non-null local id takes precedence; only when idPair.first is null is the
                    // message looked up by folder.id and idPair.second.
                    val originalMessage = idPair.first?.let { handler.messageRepositoryProvider.get().getMessageFromId(it) }
                        ?: handler.messageRepositoryProvider.get()
                        .getMessage(folder.id, idPair.second)
                    // A message found outside the source folder is not touched: the exception
                    // reaches the catch below and is reported through onError.
                    if (originalMessage != null && originalMessage.folderId != folder.id) {
                        throw IllegalStateException("original message was moved in another folder")
                    } else if (originalMessage == null) {
                        // With no local row, nothing is moved locally and the server operation
                        // names the message only by idPair.second in messageUid, with empty
                        // messageServerIds.
                        handler.insertPendingCommand(
                            user = user,
                            operation = BEOperationDeleteToTrash(
                                sourceFolderServerId = sourceFolderServerId,
                                destinationFolderServerId = destinationId,
                                messageServerIds = emptyList(),
                                messageUid = listOf(idPair.second),
                                droppedErrorCount = index
                            )
                        )
                    } else {
                        // messageHandler sees the message as loaded, before it is moved.
                        messageHandler(originalMessage)
                        // The operation is queued only after the move succeeds, from the ids the
                        // move reports; a failed move queues nothing and goes to onError.
                        handler.moveMessagesAndThreads(
                            destFolderId = destinationFolderId.id,
                            origMessageIdList = listOf(originalMessage.id),
                            onSuccess = DeleteToTrashCollector(
                                sourceFolderServerId = sourceFolderServerId,
                                destinationFolderServerId = destinationId,
                                index = index,
                                handler = handler,
                                user = user
                            )::collect,
                            onError = DeleteErrorHandler(onError)::handle
                        )
                    }
                }
            }
            // Lookup, folder check and move all run inside synchronizeMove, so the folder check
            // and the move happen together in one block.
            handler.transactionRunner.synchronizeMove(asyncBlock)
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    /** onSuccess for moveMessagesAndThreads: creates and inserts the pending delete-to-trash command. */
    class DeleteToTrashCollector(
        private val sourceFolderServerId: FolderServerId,
        private val destinationFolderServerId: FolderServerId,
        private val index: Int,
        private val handler: IOLCommandMoveMessages,
        private val user: User
    ) {
        /**
         * Here the message is named by the ids from the move, so messageUid is null, the reverse
         * of the path for a message with no local row.
         */
        suspend fun collect(ids: List<Long?>) {
            handler.insertPendingCommand(
                user = user,
                operation = BEOperationDeleteToTrash(
                    sourceFolderServerId = sourceFolderServerId,
                    destinationFolderServerId = destinationFolderServerId,
                    messageServerIds = ids,
                    messageUid = null,
                    droppedErrorCount = index
                )
            )
        }
    }

    /** onError for moveMessagesAndThreads. */
    class DeleteErrorHandler(
        private val onError: (Exception) -> Unit
    ) {
        fun handle(it: Exception) {
            onError(it)
        }
    }
}
