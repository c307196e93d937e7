package ui2

import app.folder.DefaultFolder
import android.content.Context
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.data.MoveExceptionBE
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.mail.backend.MoveSynchronizer

/**
 * [BaseCommand] that moves messages from a folder to another, locally and on the server
 */
class MessageFolderMover(
    context: Context,
    moshi: wh.d0_2,
    internal val messageRepositoryProvider: di.a_2<MessageRepository>,
    internal val dispatcher: MoveSynchronizer,
    internal val folderRepository: FolderRepository,
    pendingCommandRepository: PendingCommandRepository
) : BaseCommand(pendingCommandRepository, messageRepositoryProvider, context, moshi) {

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Moves the messages of an operation on the server
     *
     * @param remoteStore The store used for the remote move, nothing is moved when null
     * @param folder The Folder whose id is used when the moved messages are submitted
     * @param user The [User] that owns the messages
     * @param folderOperation The move operation to run
     * @param callback Receives the progress event
     * @throws MoveExceptionBE when some messages could not be moved
     */
    @Throws(NotFoundException::class, UpdateDbException::class)
    suspend fun moveMessages(
        remoteStore: x8.a_2?,
        folder: Folder,
        user: User,
        folderOperation: BEOperationMove,
        callback: (MoveMessagesEvent) -> Unit
    ) {
        // When the destination folder is not stored locally, this is null and no message passes
        // the filter below, so only pending deletion uids are sent.
        val operationFolder = folderRepository.getFolder(user.uuid, folderOperation.getDestinationFolder())
        val messages = messageRepositoryProvider.get()
            .getMessageServerId(folderOperation.getMessageUids())
            .toMutableList()

        val pendingUids = mutableListOf<String>()
        if (folderOperation is BEOperationDeleteToTrash) {
            val pendingDeletions = folderOperation.pendingUids
            if (pendingDeletions != null && pendingDeletions.isNotEmpty()) pendingUids.addAll(
                pendingDeletions.map { it.toString() }
            )
        }

        // Only the messages that come from the operation's folder are moved
        val messagesToMove = messages
            .filter { message -> message.firstPreviousFolders != null && message.firstPreviousFolders == operationFolder?.id }
            .map { message -> message.messageUid.toString() to message }
            .toMap()

        // Returning here skips the progress event and throws nothing, so a missing store reads as
        // a quiet no-op to the caller.
        if (remoteStore == null) return

        callback(MoveMessagesEvent.Progress(folderOperation.id))

        // Move file remotely
        if (folderOperation.mode != 0) return
        val moveResult = remoteStore.x(
            folderOperation.getDestinationFolder().rawValue,
            folderOperation.getRemoteFolderAbsolutePath().rawValue,
            pendingUids + messagesToMove.keys.toList()
        )
        // Keys are the source uids that moved and values their new uids, as the submission and the
        // failure check below read them.
        val movedUids = moveResult?.a

        // Messages still waiting for their move, reduced to the failed ones once the moves are submitted
        var pendingMoves: Map<String, MessageIdentifierRemote> = messagesToMove
            .filter { (_, message) -> message.toMove == true }

        // Identify failures
        var failedHashes: List<String> = pendingUids
        if (movedUids != null) {
            dispatcher.synchronizeMove {
                val failedMoves = submitMessageMoves(folder.id, messagesToMove, movedUids)
                // Only messages that were flagged toMove and whose submission failed stay pending;
                // a uid missing from the map is not counted as failed.
                pendingMoves = pendingMoves.filterKeys { failedMoves.contains(it) }
            }
            // Without a result map every pending trash uid stays failed, and so does every toMove
            // message.
            failedHashes = pendingUids.filter { hash -> !movedUids.keys.contains(hash) }
        }

        // Any pending move, failed trash uid or error from the server fails the whole operation
        // with all its uids.
        if (pendingMoves.isNotEmpty() || failedHashes.isNotEmpty() || moveResult?.b != null)
            throw MoveExceptionBE(
                folderOperation.getMessageUids(),
                moveResult?.b
            )

        // The spam notification is sent only after the move raised no failure.
        if (user.isIOLAccount() && folderOperation.getRemoteFolderAbsolutePath().rawValue == DefaultFolder.SPAM.toString()) {
            notifyOperation(folderOperation, 1)
        }
    }

    /**
     * Moves the given messages to [destinationFolderId] in the local database, errors are handed to [callback]
     */
    suspend fun moveMessagesBatch(
        messageIds: ArrayList<Long>,
        destinationFolderId: Long,
        callback: suspend (Exception) -> Unit
    ) {
        try {
            // Runs through the same synchronizeMove as the remote submissions, with rollback off
            // so the previous folder is recorded.
            dispatcher.synchronizeMove {
                updateMessageFolders(
                    folderId = destinationFolderId,
                    messageBEPrimaryKeys = messageIds,
                    rollback = false,
                    onSuccess = {},
                    onError = callback
                )
            }
        } catch (ex: Exception) {
            // Exceptions thrown outside the per-message handling also reach the callback.
            callback(ex)
        }
    }

    companion object {
        private suspend fun MessageFolderMover.updateMessageFolders(
            folderId: Long,
            messageBEPrimaryKeys: List<Long>,
            rollback: Boolean,
            onSuccess: suspend (movedIds: List<Long>) -> Unit,
            onError: suspend (UpdateDbException) -> Unit
        ) {
            val messagesException = mutableListOf<Long>()
            val movedData = mutableListOf<Long>()

            // Each message is updated on its own, so one failure does not stop the rest.
            messageRepositoryProvider.get().getMessageFromIds(messageBEPrimaryKeys).forEach { messageBE ->
                try {
                    // Appends the current folder to the history, e.g. [3] in folder 7 becomes [3,
                    // 7]; a rollback passes null.
                    val previousFolders = if (rollback.not()) messageBE.previousFoldersList.plus(messageBE.folderId) else null
                    messageRepositoryProvider.get().updateFolderIdToMove(messageBE.id, folderId, rollback.not(), previousFolders)
                    movedData.add(messageBE.id)
                } catch (e: Exception) {
                    uv.a_2.a.c(e)
                    messagesException.add(messageBE.id)
                }
            }

            // Errors are reported before successes, and both callbacks can run in one call.
            if (messagesException.isNotEmpty()) onError(UpdateDbException(messagesException))

            if (movedData.isNotEmpty()) onSuccess(movedData)
        }

        /**
         * Submits the new uid of every moved message and returns the uids whose submission failed
         */
        private suspend fun MessageFolderMover.submitMessageMoves(
            folderId: Long,
            messageToMove: Map<String, MessageIdentifierRemote>,
            destinationFolderMap: Map<String, String>?
        ): List<String> {
            val messageIdentifierList = mutableListOf<String>()

            messageToMove.forEach { (hash, message) ->
                if (destinationFolderMap == null) return@forEach
                try {
                    // A uid that is not numeric throws here and is counted as failed.
                    val newUid = destinationFolderMap[hash]?.toLong() ?: return@forEach
                    messageRepositoryProvider.get().submitMove(
                        message.id,
                        newUid
                    )
                } catch (e: Exception) {
                    messageIdentifierList.add(hash)
                }
            }
            return messageIdentifierList
        }
    }
}
