/*
 * Deletes mail from the trash or spam folder in two phases. The local phase marks messages, or a
 * whole folder, as deleted and queues a BEOperationDeleteTrashSpam pending command. The backend
 * phase later replays that command against the server and removes local rows and on-device parts.
 * The local entry points launch on the shared IO scope and report through callbacks, while the BE
 * methods block their caller until the work finishes. Failures on single messages are gathered as
 * ids and raised as UpdateDbException instead of stopping the batch.
 */
package it.iol.mail.backend.command

import android.content.Context
import com.melletix.k9.backend.api.Backend
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteTrashSpam
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Two commands share this class: deleting chosen messages, and emptying a whole folder. For each,
 * a local method queues the pending command and a matching BE method runs it.
 */
class CommandDelete(
    val folderRepository: FolderRepository,
    val messageRepository: Lazy<MessageRepository>,
    pendingCommandRepository: PendingCommandRepository,
    val context: Context,
    moshi: Moshi,
) : BaseCommand(pendingCommandRepository, messageRepository, context, moshi) {
    /**
     * Every method here launches on or joins this scope, so all database and backend calls run on
     * the IO dispatcher.
     */
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    fun deleteMessagesFromTrashOrSpam(
        user: User?,
        folderServerId: String,
        messagesIds: List<Long>,
        onDeleted: suspend (List<Long>, Long) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        // The caller returns at once, and both callbacks are invoked from an IO worker thread.
        scope.launch {
            try {
                // check local folder
                val localFolder = user?.let {
                    folderRepository.getFolderByServerId(it.uuid, folderServerId)
                }
                if (localFolder == null) {
                    onError(NotFoundException("Local folder $folderServerId not found"))
                    return@launch
                } else {
                    // Both callbacks can fire for one call. With ids [1, 2, 3] where 2 fails,
                    // onError gets UpdateDbException for [2], then a command is queued for [1, 3].
                    setMessagesToDeleted(
                        messagesIds,
                        onSuccess = { successIds ->
                            scope.launch {
                                // The queued operation carries only the ids that were actually
                                // marked deleted, so the server phase never touches ids whose
                                // local update failed.
                                val operation = BEOperationDeleteTrashSpam(
                                    folderServerId = folderServerId,
                                    messageIds = successIds,
                                )
                                // The id of the stored command is passed to onDeleted so the
                                // caller can track it through OperationResult updates.
                                val pendingCommandId = insertPendingCommand(user, operation)
                                onDeleted(successIds, pendingCommandId)
                            }
                        },
                        onError = onError,
                    )
                }
            } catch (fatalException: Exception) {
                // Catches failures from the folder lookup and from setMessagesToDeleted. Failures
                // inside the nested launch are not caught here.
                onError(fatalException)
            }
        }
    }

    fun deleteMessagesFromTrashOrSpamBE(
        operationCommand: BEOperation,
        backend: Backend?,
        folder: Folder,
        messageIds: List<Long>?,
        folderServerId: String,
        idPendingCommand: Long,
        onResponse: (OperationResult) -> Unit,
    ) {
        // The calling thread blocks until the server and database work completes, and any
        // exception thrown inside reaches the caller.
        runBlocking {
            withContext(scope.coroutineContext) {
                // Server uids are read before state 0 deletes the local rows, and the expunge in
                // state 1 reuses the same list.
                val messageServerUids: List<String> =
                    messageRepository.get().getMessageIdentifiers(messageIds)
                        .map { it.uid.toString() }

                // With no backend the call returns without sending any OperationResult and without
                // advancing the command state.
                if (backend == null) return@withContext
                onResponse(OperationResult.Loading(idPendingCommand))
                // This list is filled only in state 0. A command resumed at state 1 therefore
                // never throws UpdateDbException.
                var listErrorId: List<Long> = emptyList()

                // the command state advances 0 -> 1 -> 2, so an interrupted command resumes where it stopped
                if (operationCommand.commandState == 0) {
                    // delete message from server
                    backend.deleteMessages(folderServerId, messageServerUids)
                    listErrorId =
                        deleteMessagesOnDB(
                            messageRepository.get().getMessagesById(messageIds),
                            folder.userUuid,
                            folder.id,
                        )
                    // Once state 1 is saved, a retry skips the server delete and the local row
                    // deletion.
                    setPendingCommandState(operationCommand, 1)
                }

                if (operationCommand.commandState == 1) {
                    Timber.d("*------ supportsExpunge " + backend.supportsExpunge())
                    // On servers without expunge support, only deleteMessages is issued.
                    if (backend.supportsExpunge()) {
                        backend.expungeMessages(folderServerId, messageServerUids)
                    }

                    setPendingCommandState(operationCommand, 2)
                }

                // The throw comes after state 2 is saved, so local rows that could not be deleted
                // do not cause the server steps to run again.
                if (listErrorId.isNotEmpty()) {
                    throw UpdateDbException(notDeletedIds = listErrorId)
                }
            }
        }
    }

    /**
     * Returns the ids of messages whose deletion threw an exception, and a null list returns an
     * empty one. If deleting the row fails, that message's parts stay on disk, but the remaining
     * messages are still processed.
     */
    suspend fun deleteMessagesOnDB(
        messages: List<LocalMessage>?,
        userUuid: String,
        folderId: Long,
    ): List<Long> {
        val listErrorId = arrayListOf<Long>()

        messages?.forEach {
            try {
                // delete local source message
                Timber.d(
                    "*----- deleteMessage " + it.uid + " sourceFolder: " +
                        folderId,
                )
                messageRepository.get().deleteMessageById(it.id)
                // delete message parts from memory
                deleteMessagePartsFromDisk(userUuid, it.messagePartId)
            } catch (exception: Exception) {
                listErrorId.add(it.id)
            }
        }

        return listErrorId
    }

    fun deleteAllMessagesFromTrashOrSpam(
        user: User?,
        folderServerId: String,
        onComplete: () -> Unit,
        onError: (Exception) -> Unit,
    ) {
        scope.launch {
            try {
            // This path checks connectivity before changing anything. The single-message path
            // queues its command even when offline.
            if (!ConnectivityStateHolder.isConnected()) {
                onError(NoConnectionException())
                return@launch
            }
            // The folder itself is expected in the list together with its children. If it is not
            // there, the call ends in NotFoundException.
            val folders: List<Folder>? = user?.let {
                folderRepository.getFoldersByParent(it.uuid, folderServerId)
            }
            // copy that keeps only the sub-folders once the folder itself is removed
            val subFolders: ArrayList<Folder>? = folders?.let { ArrayList(it) }
            var folderToDelete: Folder? = null

            // The matching entry is dropped from the copy. For example, [trash, a, b] with trash
            // at index 0 leaves subFolders as [a, b].
            folders?.forEachIndexed { index, folder ->
                if (folder.serverId == folderServerId) {
                    subFolders?.removeAt(index)
                    folderToDelete = folder
                }
            }

            if (folderToDelete == null) {
                onError(NotFoundException("Folder not found"))
                return@launch
            }

            // Messages are flagged deleted locally before any server call, so the folder appears
            // empty right away.
            messageRepository.get().setFolderMessagesDeleted(folderToDelete!!.id, true)
            // Only the trash folder has its sub-folders flagged deleted and sent to the server.
            // Spam queues just its own id.
            if (folderToDelete!!.type == FolderTypeConverter.fromFolderType(IOLFolderType.TRASH)) {
                if (subFolders != null) {
                    folderRepository.setFoldersDeleted(
                        subFolders.map { it.id },
                        true,
                    )
                }
                val operation = BEOperationDeleteTrashSpam(
                    folderServerId = folderServerId,
                    subFolderServerIds = subFolders?.mapNotNull { it.serverId },
                )
                insertPendingCommand(user, operation)
            } else {
                val operation = BEOperationDeleteTrashSpam(
                    folderServerId = folderServerId,
                )
                insertPendingCommand(user, operation)
            }

            // This signals that the command was queued, not that the server delete has run.
            onComplete()
            } catch (fatalException: Exception) {
                onError(fatalException)
            }
        }
    }

    fun deleteAllMessagesFromTrashOrSpamBE(
        backend: Backend?,
        user: User?,
        folderServerId: String,
        operation: BEOperationDeleteTrashSpam,
        onComplete: suspend () -> Unit,
    ) {
        runBlocking {
            withContext(scope.coroutineContext) {
                if (backend == null) return@withContext

                // deleteTrashSubfolder always calls onComplete, passing a failure count of 0 when
                // the folder is not the trash. The emptying below therefore runs for spam as well.
                deleteTrashSubfolder(
                    currentUser = user,
                    backend = backend,
                    trashServerId = folderServerId,
                    folderServerId = operation.folderServerId,
                    trashSubFolderIds = operation.subFolderServerIds,
                    onComplete = { errorSubFolder ->
                        suspend fun onSubFolderDeleted() {
                            // delete messages from server
                            backend.deleteAllMessages(operation.folderServerId)
                            if (backend.supportsExpunge()) {
                                backend.expungeFolder(operation.folderServerId)
                            }

                            // delete parts from local device
                            if (user != null) {
                                // Part ids are read before deleteMessageParts removes the rows
                                // that list them.
                                val messagePartsIds =
                                    messageRepository.get().getMessagePartIds(operation.folderServerId, user.uuid)
                                Timber.d("delete messagePartId $messagePartsIds")
                                messageRepository.get().deleteMessageParts(operation.folderServerId, user.uuid)
                                MailEngine.deletePartsFromDevice(context, user.uuid, messagePartsIds)
                            }

                            // The folder is already emptied when a sub-folder failure is raised.
                            // The exception skips onComplete and propagates out of runBlocking.
                            if (errorSubFolder > 0) {
                                throw Exception("Delete sub-folder error")
                            } else {
                                onComplete()
                            }
                        }

                        onSubFolderDeleted()
                    },
                )
            }
        }
    }

    /**
     * Acts only when the command's folder is the trash and a user is present, and otherwise
     * reports 0. Each sub-folder is deleted on the server first, and its local row and parts are
     * removed only on success. Sub-folders with no server id, or a null backend, are skipped
     * without being counted.
     */
    suspend fun deleteTrashSubfolder(
        currentUser: User?,
        backend: Backend?,
        trashServerId: String,
        folderServerId: String,
        trashSubFolderIds: List<String>?,
        onComplete: suspend (Int) -> Unit,
    ) {
        var notDeletedTrashSub = 0
        if (folderServerId == trashServerId && currentUser != null) {
            // delete sub-folders from server
            folderRepository.getSubFolders(currentUser.uuid, trashSubFolderIds ?: emptyList()).forEach {
                val folderServerUid = it.serverId
                if (folderServerUid != null && backend != null) {
                    if (backend.deleteFolder(folderServerUid)) {
                        // Part ids are collected before the local folder row is deleted.
                        val messagePartsIds =
                            messageRepository.get().getMessagePartIds(folderServerUid, currentUser.uuid)
                        // delete subfolder local
                        folderRepository.deleteFolderFromDb(folderServerUid, currentUser.uuid)
                        // delete parts from local device
                        MailEngine.deletePartsFromDevice(
                            context,
                            currentUser.uuid,
                            messagePartsIds,
                        )
                    } else {
                        // A refused server delete leaves the local sub-folder in place, so it can
                        // be attempted again.
                        notDeletedTrashSub++
                    }
                }
            }
        }
        onComplete(notDeletedTrashSub)
    }

    /**
     * Each id is marked deleted on its own. onError is invoked before onSuccess, and an empty list
     * invokes neither callback.
     */
    suspend fun setMessagesToDeleted(
        messageIds: List<Long>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        val notDeletedIds = arrayListOf<Long>()
        val successIds = arrayListOf<Long>()
        messageIds.forEach {
            // mark local source message as DELETED
            try {
                // A failing id is only recorded, so later ids are still marked.
                messageRepository.get().setMessageDeleted(it, true)
                successIds.add(it)
            } catch (exception: Exception) {
                notDeletedIds.add(it)
            }
        }
        if (notDeletedIds.isNotEmpty()) {
            onError(UpdateDbException(notDeletedIds = notDeletedIds))
        }
        if (successIds.isNotEmpty()) {
            onSuccess(successIds)
        }
    }
}
