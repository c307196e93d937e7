/*
 * Carries out message moves in two stages. moveMessagesAndThreads first moves messages and their
 * threads in the local database and reports the outcome through callbacks. executeMove then runs a
 * pending move command against the server through a FolderSyncState and stores the new remote uids
 * it gets back. It throws MoveExceptionBE if any message was not moved, a permanent deletion was
 * not confirmed, or the server returned errors. Both stages work on the messages held by the
 * repository from messageRepositoryProvider.
 */
package ui2

import android.content.Context
import backend.FolderSyncState
import di.Lazy
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.data.MoveExceptionBE
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.thread.ThreadHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.AppLogger
import serialization.Moshi
import app.mail.backend.MoveSynchronizer

/**
 * Handles a [BEOperationMove] pending command.
 */
class MoveMessageCommandHandler(
    private val folderRepository: FolderRepository,
    internal val messageRepositoryProvider: Lazy<IOLMessageRepository>,
    private val moveSynchronizer: MoveSynchronizer,
    private val threadHandler: ThreadHandler,
    pendingCommandRepository: IOLPendingCommandRepository,
    context: Context,
    moshi: Moshi,
) : IOLBaseCommand(pendingCommandRepository, messageRepositoryProvider, context, moshi) {

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Throws(NotFoundException::class)
    internal suspend fun getLocalFolder(user: User, folderId: FolderServerId): Folder {
        // Turns a missing folder into a NotFoundException, so callers always get a non-null
        // Folder.
        val folder = folderRepository.getFolder(user.uuid, folderId)
        if (folder == null) throw NotFoundException("Local folder $folderId not found")
        return folder
    }

    suspend fun moveMessagesAndThreads(
        inputFolderId: Long,
        messageIds: List<Long>,
        onMessagesMoved: suspend (List<Long>) -> Unit,
        onMoveError: suspend (Exception) -> Unit
    ) {
        // Ids whose thread move or database move threw end up here and are reported together as a
        // single UpdateDbException.
        val messagesToUpdateMovedState = mutableListOf<Long>()
        val messagesToMoveInDb = mutableListOf<Long>()
        // Only messages returned by this call are processed, so an id with no matching row shows
        // up in neither callback.
        val localMessages: List<IOLMessage> =
            messageRepositoryProvider.get().getMessageFromIds(messageIds)

        localMessages.forEach { messageToMove ->
            AppLogger.i("Moving local message: localId=${messageToMove.id} fromRemoteFolderId=${messageToMove.folderId} toRemoteFolderId=$inputFolderId")
            // Each message gets its own try, so one failure does not stop the rest. If the thread
            // move succeeds but the database move fails, the message is still counted as failed.
            try {
                // 1. Execute move for the whole thread, if any.
                threadHandler.moveMessageAndUpdateThread(
                    messageToMove,
                    messageToMove.folderId,
                    inputFolderId
                )
                // 2. pre-emptively move the message in db
                messageRepositoryProvider.get().moveMessageAndToBeDeleted(
                    localMessageId = messageToMove.id,
                    localRemoteDestinationFolderId = inputFolderId,
                    setToBeDeleted = false
                )
                // 3. put message into list of moved messages
                messagesToMoveInDb.add(messageToMove.id)
            } catch (e: Exception) {
                AppLogger.e(e)
                messagesToUpdateMovedState.add(messageToMove.id)
            }
        }

        // The error callback runs before the success callback, and both can run in one call. For
        // example, with three ids where one fails, onMoveError receives that id and
        // onMessagesMoved receives the other two.
        if (messagesToUpdateMovedState.isNotEmpty()) {
            onMoveError(
                UpdateDbException(
                    messagesToUpdateMovedState
                )
            )
        }
        if (messagesToMoveInDb.isNotEmpty()) {
            onMessagesMoved(messagesToMoveInDb)
        }
    }

    /**
     * Stores the new remote uids of the moved messages and returns the keys whose update failed.
     */
    private suspend fun updateMessageUids(
        inputFolderId: Long,
        messageDetails: Map<String, MessageIdentifierRemote>,
        messageUids: Map<String, String>?,
    ): List<String> {
        val failedUids = mutableListOf<String>()
        AppLogger.d("Updating uids of ${messageDetails.size} messages: ${messageDetails.values}")
        // A null uid map updates nothing and returns an empty list. A key missing from messageUids
        // is skipped and not counted as failed. A value that does not parse as a Long throws
        // inside the try and is counted as failed. For example, {"10":"55"} calls updateUid for
        // message "10" with uid 55.
        messageDetails.forEach { (key, msg) ->
            if (messageUids == null) return@forEach
            try {
                val uid = messageUids[key]?.toLong() ?: return@forEach
                AppLogger.d("Updating uid of message $key")
                messageRepositoryProvider.get().updateUid(
                    messageId = msg.id,
                    messageUid = uid
                )
            } catch (e: Exception) {
                failedUids.add(key)
            }
        }
        return failedUids
    }

    @Throws(NotFoundException::class, UpdateDbException::class)
    suspend fun executeMove(
        folderSync: FolderSyncState?,
        folder: Folder,
        user: User,
        command: BEOperationMove,
        onProgress: (CommandStatus) -> Unit
    ) {
        // Without a sync state the command is left alone and nothing is thrown.
        if (folderSync == null) return
        // Commands with any status other than 0 return without doing any work.
        if (command.status == 0
        ) {
            val fromFolder = folderRepository.getFolder(user.uuid, command.sourceFolderId)
            val serverIds = command.messageIds
            val message = messageRepositoryProvider.get().getMessageServerId(serverIds)

            // Only the BEOperationDeleteToTrash subtype contributes uids to delete permanently;
            // every other command sends only the messages to move.
            val deletedPermanent = if (command is BEOperationDeleteToTrash) {
                if (!command.permanentlyDeletedUids.isNullOrEmpty()) {
                    command.permanentlyDeletedUids.map { it.toString() }
                } else emptyList()
            } else emptyList()

            AppLogger.d("Server ids of messages to move: $message")
            // Keys are server uids as strings, the same format as the keys of the uid map returned
            // by the server.
            val messageDetailsMap = message.associateBy { it.messageUid.toString() }

            onProgress.invoke(
                CommandStatus.Progress(command.id)
            )

            val toFolder = command.destinationFolderId
            // The server receives the permanently deleted uids first, followed by the uids of the
            // messages to move.
            val ret = folderSync.moveMessages(
                command.sourceFolderId.rawValue,
                toFolder.rawValue,
                deletedPermanent.plus(messageDetailsMap.keys.toList())
            )

            // We may get errors and interruptions here, depending on them we throw an exception or not
            val uids = ret?.a
            AppLogger.d("Remote uids after move: $uids")

            // Only entries flagged toMove are checked for completion; the others are not checked.
            var msgToMove = messageDetailsMap.filter { it.value.toMove == true }
            var msgToDelete = deletedPermanent
            if (uids != null) {
                moveSynchronizer.execute {
                    val failedUids = updateMessageUids(folder.id, messageDetailsMap, uids)
                    // A message stays pending if the server gave it no new uid or storing that uid
                    // failed. For example, if toMove holds "10" and "11" and the returned keys are
                    // {"10"}, then "11" remains.
                    msgToMove = msgToMove.filterKeys { it !in uids.keys || it in failedUids }
                }
                // A permanent deletion counts as done only when its uid is among the returned
                // keys.
                msgToDelete = deletedPermanent.filter {
                    !uids.keys.contains(it)
                }
            }

            val errors = ret?.b
            // When uids is null, every toMove message and every deletion remains. The exception
            // carries all of the command's message ids, not just the ones left over.
            if (msgToMove.isNotEmpty() || msgToDelete.isNotEmpty() || errors != null) {
                throw MoveExceptionBE(
                    command.messageIds,
                    errors
                )
            }
        }
    }
}
