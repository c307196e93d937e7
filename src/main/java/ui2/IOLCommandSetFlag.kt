/*
 * Applies a read or flagged change to a batch of messages on the device, then queues the same
 * change for the server. updateMessagesFlags writes each message through the thread handler, the
 * IOL message repository and, via updateLegacyMessageFlags, the legacy message repository. For
 * SEEN it then adjusts the folder's unread counter. A BEOperationSetFlag is stored as a pending
 * command only when no message threw during its update; otherwise onError receives the failed ids
 * and nothing is queued.
 */
package ui2

import android.content.Context
import com.melletix.k9.mail.Flag
import app.folder.FolderType
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.thread.ThreadHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import wh.d0_2

class IOLCommandSetFlag(
    context: Context,
    moshi: d0_2,
    private val iolMessageRepositoryProvider: di.a_2<IOLMessageRepository>,
    private val messageRepositoryProvider: di.a_2<MessageRepository>,
    private val folderRepository: FolderRepository,
    pendingCommandRepository: IOLPendingCommandRepository,
    private val threadHandler: ThreadHandler,
) : IOLBaseCommand(pendingCommandRepository, iolMessageRepositoryProvider, context, moshi) {

    private val ioDispatcher = Dispatchers.IO

    private val scope = CoroutineScope(
        SupervisorJob() + ioDispatcher,
    )

    suspend fun updateMessagesFlags(
        ids: List<Long>,
        flag: Flag,
        value: Boolean,
        account: it.iol.mail.data.source.local.database.entities.User,
        serverFolderId: FolderServerId,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        val failedIds = mutableListOf<Long>()
        // Ids whose flag already had the requested value are dropped from the unread count gap
        val messages = iolMessageRepositoryProvider.get().getMessageFromIds(ids)
        // Starts from the ids that were actually loaded, so requested ids with no stored message
        // never count toward the unread gap.
        val filteredIds = messages.map { it.id }.toMutableList()

        messages.forEach { message ->
            try {
                threadHandler.updateThreadFlag(message, flag, value)

                when (flag) {
                    Flag.SEEN -> {
                        // The old value is compared before the assignment below. An unchanged
                        // message still gets its field set in memory but is not saved.
                        val operationNeeded = message.read != value
                        message.read = value
                        if (operationNeeded) {
                            iolMessageRepositoryProvider.get().update(message)
                        } else {
                            filteredIds.remove(message.id)
                        }
                    }

                    Flag.FLAGGED -> {
                        val operationNeeded = message.flagged != value
                        message.flagged = value
                        if (operationNeeded) {
                            iolMessageRepositoryProvider.get().update(message)
                        } else {
                            filteredIds.remove(message.id)
                        }
                    }

                    else -> {
                        // Unsupported flags are only logged. The message is still saved and its id
                        // stays in filteredIds.
                        val text =
                            "Flag $flag NOT SUPPORTED"
                        uv.a_2.a.i(text)
                        iolMessageRepositoryProvider.get().update(message)
                    }
                }

                // Runs for every flag, even when the IOL row was unchanged. This call catches its
                // own exceptions, so a legacy failure never reaches failedIds.
                updateLegacyMessageFlags(message.uid, message.folderId, flag, value)
            } catch (ex: Exception) {
                failedIds.add(message.id)
                // A failed message also leaves filteredIds, so it does not shift the unread count.
                filteredIds.remove(message.id)
            }
        }

        if (flag == Flag.SEEN) {
            folderRepository.getFolder(account.uuid, serverFolderId)?.let { folder ->
                if (folder.type != FolderType.DRAFTS) {
                    // Example: marking 3 changed messages read gives a gap of -3, and marking them
                    // unread gives +3. A drafts folder, or a folder that is not found, is left
                    // untouched.
                    var gap = filteredIds.size
                    if (value) {
                        gap *= -1
                    }
                    folderRepository.updateUnreadCountGap(folder.id, gap)
                }
            }
        }

        // One failure cancels the server operation for the whole batch, even though the other
        // messages were already changed locally and the unread gap was already applied.
        if (failedIds.isNotEmpty()) {
            onError(UpdateDbException(failedIds))
        } else {
            // Carries the original ids, including those dropped as unchanged or not found.
            val operation = BEOperationSetFlag(
                serverFolderId,
                ids,
                flag,
                value,
            )
            insertPendingCommand(account, operation)
            onSuccess()
        }
    }

    /**
     * Mirrors the flag onto the legacy message found by folder id and uid. A missing message is
     * ignored, and any exception is only logged.
     */
    private suspend fun updateLegacyMessageFlags(uid: Long, folderId: Long, flag: Flag, value: Boolean) {
        try {
            val messageRepository = messageRepositoryProvider.get()
            messageRepository.getMessage(folderId, uid)?.let { localMessage ->
                val operationNeeded = when (flag) {
                    // Kotlin reads the left operand before the also block assigns, so the
                    // comparison sees the previous read value.
                    Flag.SEEN -> localMessage.read != value.also { localMessage.read = value }
                    Flag.FLAGGED -> localMessage.flagged != value.also { localMessage.flagged = value }
                    else -> true.also {
                        val text =
                            "Flag $flag NOT SUPPORTED in updateLegacyMessageFlags"
                        uv.a_2.a.i(text)
                    }
                }
                if (operationNeeded) messageRepositoryProvider.get().update(localMessage)
            }
        } catch (ex: Exception) {
            uv.a_2.a.i("Unable to pupdate legacy table $ex")
        }
    }
}
