/*
 * Removes mail data from local storage. Message deletion and the to-be-deleted flag catch
 * repository exceptions and hand them back as data: a list of failed ids, or an UpdateDbException
 * passed to a callback. Folder deletion does not catch; its callback instead receives how many
 * folders the backend did not report as synced. The message repository is fetched from
 * messageRepositoryProvider on each use rather than kept in a field.
 */
package ui2

import android.content.Context
import app.message.loader.MessageHtmlUtils
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.thread.ThreadHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import uv.Logger2
import mail.search.RemoteStore

class DeleteMessagesCommand(
    internal val folderRepository: FolderRepository,
    private val messageRepositoryProvider: di.a_2<IOLMessageRepository>,
    internal val threadHandler: ThreadHandler,
    pendingCommandRepository: IOLPendingCommandRepository,
    private val context: Context,
    moshi: wh.d0_2,
) : IOLBaseCommand(pendingCommandRepository, messageRepositoryProvider, context, moshi) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    suspend fun deleteMessages(
        messages: List<IOLMessage>?,
        userUuid: String,
        userId: Long,
    ): ArrayList<Long> {
        // Collects the ids of messages whose deletion threw; a null or empty list yields an empty
        // result.
        var errorMessageItems = ArrayList<Long>()

        messages?.forEach { itemId ->
            try {
                // The thread update runs before the row is removed, so if it throws, the message
                // row and its parts stay and the id is recorded as failed.
                threadHandler.deleteMessageAndUpdateThread(itemId)
                Logger2.i("Success: deleteMessage itemId[${itemId.uid}] ")
                messageRepositoryProvider.get().deleteMessageFromId(itemId.id)
                // Message parts are deleted only when the message has a root part id.
                itemId.rootMessagePartId?.let {
                    deleteMessageParts(it, userUuid)
                }
            } catch (ex: Exception) {
                // Steps that already ran are not undone: if deleteMessageParts throws, the row is
                // already gone, yet the id is still reported as failed.
                errorMessageItems.add(itemId.id)
            }
        }

        return errorMessageItems
    }

    /**
     * When both folder ids match, deletes the synced folders and their message part files locally.
     * The callback receives the number of folders that are not synced on the backend.
     */
    suspend fun deleteLocalFolders(
        preference: User,
        backend: RemoteStore,
        folderServerId: FolderServerId,
        newFolderServerId: FolderServerId,
        messages: List<IOLMessage>?,
        callback: suspend (Int) -> Unit,
    ) {
        var errorCount = 0

        val preferenceLoc = preference.uuid
        // When the two ids differ nothing is deleted, and the callback still receives 0.
        if (newFolderServerId == folderServerId) {
            val folders = folderRepository.getFolders(preferenceLoc, messages.orEmpty())
            folders.forEach { folder ->
                val folderServerIdLocal = folder.serverId
                // Folders without a server id are skipped and not counted.
                if (folderServerIdLocal != null) {
                    // A folder the backend does not report as synced adds one to the count and
                    // keeps its rows and files; for example, two unsynced folders out of three
                    // give callback(2).
                    val tartanRepoBackend = backend.isFolderSynced(folderServerIdLocal.rawValue)
                    if (!tartanRepoBackend) {
                        errorCount++
                    } else {
                        val messageRepository = messageRepositoryProvider.get()
                        // Part file ids are read before the folder is deleted, and the files are
                        // removed afterwards, one by one.
                        val attachments =
                            messageRepository.getAllMessagePartsFileForDelete(folderServerIdLocal, preferenceLoc)
                        folderRepository.delete(folderServerIdLocal, preferenceLoc)
                        for (messageId in attachments) {
                            // an id of -1 has no file and is skipped
                            if (messageId.toLong() == -1L) {
                                continue
                            } else {
                                val file = MessageHtmlUtils.getAttachmentFile(
                                    context, preferenceLoc, messageId.toString()
                                )
                                // Missing files are skipped, and the result of delete() is not
                                // checked.
                                if (file.exists()) {
                                    file.delete()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached once on every normal return, whichever branch ran; an exception from the
        // repositories or the backend skips it.
        callback(errorCount)
    }

    suspend fun markMessagesToBeDeleted(
        messages: List<IOLMessage>,
        onSuccess: (messages: ArrayList<IOLMessage>) -> Unit,
        onError: (errorMessage: UpdateDbException) -> Unit,
    ) {
        val errorMsg = ArrayList<IOLMessage>()
        val okMsg = ArrayList<IOLMessage>()
        // One repository call covers the whole list, so the outcome is all or nothing: every
        // message ends up in okMsg, or every message in errorMsg.
        try {
            messageRepositoryProvider.get()
                .setMessagesToBeDeleted(messages, true)
            okMsg.addAll(messages)
        } catch (ex: java.lang.Exception) {
            errorMsg.addAll(messages)
        }

        // For a non-empty list exactly one callback fires; for an empty list neither fires.
        if (errorMsg.isNotEmpty()) {
            onError(UpdateDbException(errorMsg))
        }
        if (okMsg.isNotEmpty()) onSuccess(okMsg)
    }
}
