/*
 * Deletes mail messages from local storage and marks them as to be deleted, working on two message
 * tables: the one keyed by the ids passed in, and a second one reached through
 * mapper.mapToNewTableId. Whenever that mapping or the lookup in the second table gives null, the
 * second-table step is skipped and the rest still runs. Work on a list of ids goes one id at a
 * time, and failing ids are collected instead of stopping the list. deleteMessagesPermanently
 * returns at once and runs DeleteMessagesPermanentlyJob in commandScope. That job calls
 * markMessagesDeleted, and the ids that succeed go on through DeleteMessagesLambda on the same
 * scope.
 */
package ui2

import android.content.Context
import files.getAttachmentFile
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.thread.ThreadHandler
import it.iol.mail.ui.NewListingMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mail.search.RemoteStore

class CommandDelete(
    val folderRepository: FolderRepository,
    internal val messageRepositoryProvider: di.a_2<MessageRepository>,
    private val threadHandler: ThreadHandler,
    repository: PendingCommandRepository,
    context: Context,
    moshi: wh.d0_2,
    private val iolMessageRepositoryProvider: di.a_2<IOLMessageRepository>,
    private val mapper: NewListingMapper,
) : BaseCommand(repository, messageRepositoryProvider, context, moshi) {
     private val appContext: Context = context
    /**
     * SupervisorJob keeps one failed launched job from cancelling the scope or its other jobs, and
     * Dispatchers.IO runs the database and file work. DeleteMessagesLambda launches on this scope
     * too.
     */
    val commandScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Returns the ids of messages whose deletion threw. The list is empty when messages is null or
     * every message succeeds. For each message the order is: thread update, second-table delete,
     * first-table delete, attachment files.
     */
    suspend fun deleteLocalMessages(
        messages: List<LocalMessage>?,
        userUuid: String,
        folderId: Long,
    ): List<Long> {
        val messageInError = mutableListOf<Long>()
        messages?.forEach { oldMessage ->
            try {
                val newMessageId =
                    mapper.mapToNewTableId(oldMessage.id)
                // A null mapping or a missing second-table message only skips the thread update,
                // and the deletions below still run.
                newMessageId?.let {
                    iolMessageRepositoryProvider.get().getMessageFromId(
                        it,
                    )
                }?.let {
                    threadHandler.deleteMessageAndUpdateThread(it)
                }
                deleteMessageOnNewTable(oldMessage.id)

                messageRepositoryProvider.get().deleteMessageFromId(oldMessage.id)

                deleteAttachmentFiles(oldMessage.messagePartId, userUuid)
            } catch (e: Exception) {
                messageInError.add(oldMessage.id)
            }
        }
        return messageInError
    }

    /**
     * Works only when to equals from and a user is present. Otherwise it reports 0 through
     * onDeleted.
     */
    suspend fun deleteFolderMessageFiles(
        currentUser: User?,
        store: RemoteStore?,
        from: FolderServerId,
        to: FolderServerId,
        messagesIds: List<Long>?,
        onDeleted: suspend (foldersWithPendingCommands: Int) -> Unit,
    ) {
        var foldersWithPendingCommands = 0
        if (to == from && currentUser != null) {
            val folders =
                folderRepository.getFolders(currentUser.uuid, messagesIds ?: emptyList())
            folders.forEach {
                val folderId = it.serverId
                if (folderId != null && store != null) {
                    // For a synced folder, the part ids are read before the folder row is deleted,
                    // then the matching attachment files are removed.
                    if (store.isFolderSynced(folderId.rawValue)) {
                        val allData =
                            messageRepositoryProvider.get().getAllMessagePartsFileForDelete(it.id)
                        folderRepository.delete(folderId, currentUser.uuid)
                        val context = appContext

                        for (id in allData) {
                            // -1 is not a real part id and is skipped
                            if (id == -1L) continue
                            val file = getAttachmentFile(context, currentUser.uuid, id.toString())
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    } else {
                        // Folders that are not synced are counted, not deleted. For example, three
                        // folders with one unsynced give onDeleted(1). Folders with a null
                        // serverId, or any folder when store is null, are not counted.
                        foldersWithPendingCommands++
                    }
                }
            }
        }
        // Called in every case, including when nothing was deleted.
        onDeleted(foldersWithPendingCommands)
    }

    /**
     * For example, with ids [1, 2, 3] where 2 throws, onError gets UpdateDbException([2]) and then
     * onUiUpdated gets [1, 3]. onError always fires first, and either callback is skipped when its
     * list is empty.
     */
    suspend fun markMessagesDeleted(
        messagesIds: List<Long>,
        onUiUpdated: (List<Long>) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        val reallyDeletedIds = mutableListOf<Long>()
        val dbError = mutableListOf<Long>()
        messagesIds.forEach {
            try {
                // The second table is flagged first. If that throws, the first table is not
                // flagged. If the first-table update throws afterwards, the second-table flag
                // stays set.
                setToBeDeleteMessageOnNewTable(it, true)
                messageRepositoryProvider.get().setMessageDeleted(it, true)
                reallyDeletedIds.add(it)
            } catch (e: Exception) {
                dbError.add(it)
            }
        }
        if (dbError.isNotEmpty()) onError(UpdateDbException(dbError))
        if (reallyDeletedIds.isNotEmpty()) onUiUpdated(reallyDeletedIds)
    }

    suspend fun deleteMessageOnNewTable(messageId: Long) {
        // Returns silently, without an exception, when there is no mapping or no second-table
        // message.
        val newMessageId = mapper.mapToNewTableId(messageId) ?: return
        val  deletedMessage =
            iolMessageRepositoryProvider.get().getMessageFromId(newMessageId) ?: return
        iolMessageRepositoryProvider.get().deleteMessageFromId(deletedMessage.id)

        // The unread count of the deleted message's folder is refreshed after the removal.
        folderRepository.updateUnreadCount(deletedMessage.folderId)
    }

    suspend fun setToBeDeleteMessageOnNewTable(messageId: Long, isToBeDeleted: Boolean) {
        val newMessageId = mapper.mapToNewTableId(messageId) ?: return
        val  patchedMessage =
            iolMessageRepositoryProvider.get().getMessageFromId(newMessageId) ?: return
        iolMessageRepositoryProvider.get()
            .setMessageToBeDeleted(patchedMessage.id, isToBeDeleted)

        // Same refresh as in deleteMessageOnNewTable, for the folder of the flagged message.
        folderRepository.updateUnreadCount(patchedMessage.folderId)
    }

    @Throws(NotFoundException::class)
    fun deleteMessagesPermanently(
        currentUser: User?,
        currentFolderServerId: FolderServerId,
        messagesIds: List<Long>,
        onDeleted: suspend (messagesIds: List<Long>, foldersWithPendingCommands: Long) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        // Nothing is awaited here: errors reach the caller only through onError inside the job.
        commandScope.launch {
            DeleteMessagesPermanentlyJob(this@CommandDelete, currentUser,onError,currentFolderServerId,messagesIds,onDeleted).run()
        }
    }
}
