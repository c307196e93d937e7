/*
 * Moves mail messages between folders on the server and mirrors each move in the local message and
 * thread tables. moveMessagesBE runs a pending command in steps: at step 0 it moves or copies on
 * the backend, rewrites local uids from the returned map inside moveController.synchronizeMove,
 * then sets the command to step 1; at step 1 it expunges the source folder. moveMessagesOnDB
 * relocates messages locally and re-threads each one, merging candidate threads into the oldest.
 * moveRollback reuses it to send messages back to the last folder in their history. Per-message
 * failures are gathered and reported through callbacks instead of stopping the batch.
 */
package it.iol.mail.backend.command

import android.content.Context
import com.melletix.k9.backend.api.Backend
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.MoveController
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.data.MoveExceptionBE
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.threads.ThreadsRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.MinThreads
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber
import java.util.Date

/**
 * Repositories and the context are shared with BaseCommand, which supplies setPendingCommandState.
 */
class CommandMoveMessages(
    internal val folderRepository: FolderRepository,
    internal val messageRepository: Lazy<MessageRepository>,
    private val threadsRepository: ThreadsRepository,
    private val messageLoader: MessageLoader,
    internal val moveController: MoveController,
    pendingCommandRepository: PendingCommandRepository,
    context: Context,
    moshi: Moshi,
) : BaseCommand(pendingCommandRepository, messageRepository, context, moshi) {

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    suspend fun getUserFromMessages(messageServerIds: List<Long>): User? {
        // Only the first id is looked up, so the user comes from that message alone; an empty list
        // returns null without a query.
        if(messageServerIds.isEmpty()) return null

        val message = messageRepository.get().getUserByMessageId(messageServerIds.first())
        return message
    }

    /**
     * Runs whichever step the command is at and throws MoveExceptionBE from step 0 when the move
     * cannot be fully confirmed.
     */
    @Throws(NotFoundException::class, UpdateDbException::class)
    suspend fun moveMessagesBE(
        backend: Backend?,
        destFolder: Folder,
        userUuid: String,
        operationCommand: MessagingControllerCommands.BEOperationMove,
        onResponse: (OperationResult) -> Unit
    ) {
        val currentFolder = folderRepository.getFolder(userUuid, operationCommand.folderServerId())
        val currentMessages = messageRepository.get().getMessageIdentifiersRemote(operationCommand.messageIds())
        Timber.d("current messages to move: $currentMessages")
        // Keeps only messages still in the command's source folder; if that folder is not found,
        // currentFolder?.id is null and every message is dropped.
        val filteredMessages = currentMessages.filter { it.folderId() != null && it.folderId() == currentFolder?.id }
        // Keyed by remote uid as a string, the form both the backend call and remoteUidMap use; a
        // duplicate uid keeps the last message.
        val messages = filteredMessages.associateBy { it.remoteUid.toString() }

        // A null backend returns before the Loading callback, so the caller gets no result at all.
        if(backend == null) return

        onResponse(OperationResult.Loading(operationCommand.id))

        var failedUids: List<String> = emptyList()
        if(operationCommand.step == 0) {
            //estraattere il remoteUid e il newRemoteUid
            val moveOrCopyResponse = backend.moveOrCopyMessages(
                operationCommand.folderServerId(),
                operationCommand.destFolderServerId(),
                messages.keys.toList()
            )
            val remoteUidMap = moveOrCopyResponse?.remoteUidMap

            Timber.d("*----- remoteUidMap $remoteUidMap")
            // Only synced messages need a new uid, so unsynced ones can never cause the step-0
            // exception.
            var messagesNotUpdated = messages.filter { it.value.isSynced }

            moveController.synchronizeMove {

                 remoteUidMap?.let { uidMap ->
                     //updateare i messaggi già presenti sul backend con l'uid aggiornato nel database
                     failedUids = updateMessagesUid(destFolder.id, messagesNotUpdated, uidMap)
                     // Shrinks the set to the messages whose update failed. With 3 synced messages
                     // and one failed update, 1 remains and the exception is thrown. If the map is
                     // null, all 3 remain.
                     messagesNotUpdated = messagesNotUpdated.filterKeys { it in failedUids }
                 }

            }

            //TODO rimuovere comando solo se tutto è avvenuto con successo altrimenti lasciare comando per retry
            if(messagesNotUpdated.isNotEmpty() || moveOrCopyResponse?.b != null) {
                // Throwing here skips setPendingCommandState, so the command stays at step 0 and
                // is not expunged.
                throw MoveExceptionBE(operationCommand.messageIds(), moveOrCopyResponse?.b)
            }

            setPendingCommandState(operationCommand, 1)
        }

        if(operationCommand.step == 1) {
            Timber.d("*------ supportsExpunge " + backend.supportsExpunge)
            // Expunges by the same source-folder uids; skipped when nothing passed the folder
            // filter.
            if(backend.supportsExpunge  && messages.isNotEmpty()) {
                backend.expungeMessages(operationCommand.folderServerId(), messages.keys.toList())
            }
        }

    }

    /**
     * Each message is handled in its own try, so one failure doesn't stop the rest; isRollback
     * decides whether folder history is extended.
     */
    suspend fun moveMessagesOnDB(
        destFolderId: Long,
        messageIds: List<Long>,
        isRollback: Boolean,
        onSuccess: suspend (List<Long>) -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        val failedMessages = mutableListOf<Long>()
        val updatedMessages = mutableListOf<Long>()

        messageRepository.get().getMessagesByIds(messageIds).forEach { message ->
            try {
                val references = LocalMessage.buildReferences(
                    message.references,
                    message.inReplyTo,
                )

                // Candidate threads in the destination folder that share a reference or the
                // Message-ID header with this message.
                val threadsByReferences = threadsRepository.getThreadsByReferences(references, destFolderId)
                val messageIdHeader = message.messageIdHeader
                val threadsByMessageId = if (messageIdHeader != null) {
                    threadsRepository.getThreadsByMessageIdHeader(messageIdHeader, destFolderId)
                } else {
                    emptyList()
                }

                // Reuses the message's thread or creates a root thread for it. Only on creation
                // are read and flag states of 2 reset to 1.
                val thread = threadsRepository.getThread(message.id) ?: run {
                    val refsForThread = references.joinToString(transform = { it })
                    val newThread = messageLoader.createThread(
                        message.id,
                        message.accountId.toString(),
                        message.folderId,
                        null,
                        null,
                        message.date,
                        refsForThread
                    )
                    newThread.id = threadsRepository.insertThread(newThread)
                    newThread.rootId = newThread.id
                    if (message.readState == 2) {
                        messageRepository.get().updateReadState(message.id, 1, null)
                    }
                    if (message.flagState == 2) {
                        messageRepository.get().updateFlagState(message.id, 1)
                    }
                    newThread
                }

                // The oldest candidate thread becomes the target; the other candidates get merged into it
                val minThreads = mutableListOf(threadsByReferences.firstOrNull())
                minThreads.add(threadsByMessageId.firstOrNull())
                minThreads.add(MinThreads(thread.id, message.date))
                var oldestThreadId: Long? = null
                var oldestDate: Date? = null
                // Picks the strictly earliest non-null date; ties keep the earlier candidate
                // (references, then Message-ID, then own thread). With dates t1 < t2 for the
                // reference and own threads, the reference thread wins. If every date is null,
                // oldestThreadId stays null.
                for (minThread in minThreads.filterNotNull()) {
                    val date = minThread.date
                    if (date == null || oldestDate != null && date >= oldestDate) continue
                    oldestDate = minThread.date
                    oldestThreadId = minThread.id
                }

                val threadsToMerge = mutableListOf<Long>()
                // Every candidate except the target is merged. When oldestThreadId is null the
                // filter rejects all, so nothing is merged.
                threadsToMerge.addAll(
                    threadsByReferences
                        .filter { oldestThreadId != null && it.id != oldestThreadId }
                        .mapNotNull { it.id }
                )
                threadsToMerge.addAll(
                    threadsByMessageId
                        .filter { oldestThreadId != null && it.id != oldestThreadId }
                        .mapNotNull { it.id }
                )

                // A forward move appends the current folder to the history that moveRollback later
                // reads; a rollback passes null.
                val previousFolderIds = if (isRollback) null else message.previousFolderIds() + message.folderId
                messageRepository.get().moveMessage(message.id, destFolderId, !isRollback, previousFolderIds)

                // Falls back to the message's own thread when no candidate had a date.
                threadsRepository.setMessageThread(message.id, destFolderId, oldestThreadId ?: thread.id)

                val rootId = thread.rootId
                // Only a root thread is refreshed, and in its own folder, which is the source
                // folder for a thread found before the move.
                if (rootId != null && rootId == thread.id) {
                    threadsRepository.refreshThread(rootId, thread.folderId)
                }

                val targetThreadId = oldestThreadId
                if (targetThreadId != null && threadsToMerge.isNotEmpty()) {
                    threadsRepository.mergeThreads(threadsToMerge, destFolderId, targetThreadId)
                }

                updatedMessages.add(message.id)
            } catch (e: Exception) {
                Timber.e(e)
                failedMessages.add(message.id)
            }
        }

        // onError runs before onSuccess, and both can fire in one call for a mixed batch.
        if (failedMessages.isNotEmpty()) onError(UpdateDbException(messageIds = failedMessages))
        if (updatedMessages.isNotEmpty()) onSuccess(updatedMessages)
    }

    /**
     * Sends messages back to folderId, but only those whose recorded previous folder is folderId.
     */
    suspend fun moveRollback(
        messageServerIds: List<Long>,
        folderId: Long,
        onError: suspend (Exception) -> Unit
    ) {
        try {
            // Runs the check and the move inside the same synchronizeMove wrapper that
            // moveMessagesBE uses for uid updates.
            moveController.synchronizeMove {
                val validMessageIds = ArrayList<Long>()
                val failedMessageIds = ArrayList<Long>()

                messageRepository.get().getMessagesByIds(messageServerIds).forEach { message ->
                    val currentFolderId = message.previousFolderIds().lastOrNull()
                    // A message is rolled back only if the last entry of its previousFolderIds
                    // equals folderId.
                    if (currentFolderId == null || currentFolderId != folderId) {
                        failedMessageIds.add(message.id)
                    } else {
                        validMessageIds.add(message.id)
                    }
                }

                if (failedMessageIds.isNotEmpty()) {
                    // onError can be called more than once: here for mismatched messages, from
                    // moveMessagesOnDB and from the catch below.
                    onError(UpdateDbException(messageIds = failedMessageIds))
                }

                // isRollback is true, so the history is not extended again; successes need no
                // callback.
                moveMessagesOnDB(folderId, validMessageIds, true, {}, onError)
            }
        } catch (e: Exception) {
            // Also catches exceptions thrown by onError itself within the block.
            onError(e)
        }
    }

    /**
     * Returns the keys whose update threw. Keys missing from remoteUidMap are skipped and not
     * counted as failed, and a null map returns an empty list.
     */
    suspend fun updateMessagesUid(
        folderId: Long,
        messageUids: Map<String, MessageIdentifierRemote>,
        remoteUidMap: Map<String, String>?
    ): List<String> {
        // Keys whose uid update failed
        val failedUids = mutableListOf<String>()

        Timber.d("*------------- messageIds: ${messageUids.values} folderId: $folderId messages.size: ${messageUids.size}")

        messageUids.forEach {
            if (remoteUidMap != null) {
                try {
                    val newUid = remoteUidMap[it.key]
                    if (newUid != null) {
                        // A non-numeric uid throws NumberFormatException here and the key is
                        // recorded as failed.
                        val newUidValue = newUid.toLong()
                        Timber.d("*----- updateMessage ${it.key} newUid: $newUidValue destFolder $folderId")
                        messageRepository.get().updateMessageUid(it.value.id, newUidValue)

                        // Moves the message's thread entry to the destination folder after its uid
                        // changes.
                        threadsRepository.updateThreadMessage(it.value.id, folderId)
                    }
                } catch (e: Exception) {
                    failedUids.add(it.key)
                }
            }
        }

        return failedUids
    }

}
