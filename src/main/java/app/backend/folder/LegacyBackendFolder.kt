/*
 * Implements the LocalStore contract for one folder of one account by handing each call to a small
 * action object that reads or writes through the message, folder and pending command repositories.
 * Most actions run through withContext on this class's own IO scope. getMessageMap goes through
 * databaseExecutor instead, and updateMessages calls downloadBodyOperation directly and then
 * clears the sync listener's busy state. Each action receives this instance, so they all share the
 * folderId, accountId, folderName and repositories held here. Flag actions call hasPendingSetFlag
 * so that they skip local changes already queued for the server.
 */
package app.backend.folder

import android.content.Context
import app.message.loader.MessageBuilder
import bv.toOperation
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.internet.d_2
import com.melletix.k9.mail.internet.LocalMessageBE as q_2
import mail.imap.operation.RemoteMessage
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.source.local.database.entities.FolderExtraValues
import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import app.mail.backend.DatabaseExecutor
import app.cache4.SyncListener
import wh.PendingCommandConverter
import mail.search.LocalStore

class LegacyBackendFolder(
    val folderId: Long,
    val messageRepository: MessageRepository,
    val folderRepository: FolderRepository,
    val pendingCommandRepository: PendingCommandRepository,
    val syncListener: SyncListener,
    val downloadBodyOperation: DownloadBodyOperation,
    val databaseExecutor: DatabaseExecutor,
    val messageBuilder: MessageBuilder,
    val folderName: String,
    val accountId: Long,
    val commandConverter: PendingCommandConverter,
    val context: Context
) : LocalStore {

    /**
     * Each withContext call below runs its action on Dispatchers.IO as a child of this scope's
     * SupervisorJob, so a failing action throws to its caller without cancelling the scope for
     * later calls.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // True when a queued SEEN/FLAGGED set-flag operation already covers the message.
    suspend fun hasPendingSetFlag(messageId: Long, flag: Flag): Boolean {
        // Only the batch returned by getNextPendingCommands is inspected, and an empty batch
        // returns false before any conversion.
        val pendingCommands = pendingCommandRepository.getNextPendingCommands()
        if (pendingCommands.isEmpty()) {
            return false
        }
        val operations = pendingCommands.map { commandConverter.toOperation(it) }
        // The flag test does not depend on the operation, so any flag other than SEEN or FLAGGED
        // gives false whatever is queued; for example, DELETED on a listed message id still
        // returns false.
        return operations.filter { it is BEOperationSetFlag }.any {
            it is BEOperationSetFlag &&
                (flag == Flag.SEEN || flag == Flag.FLAGGED) &&
                it.messageIds.contains(messageId)
        }
    }

    private suspend fun loadSyncedMessages(folderServerId: String): Map<String, Any?> {
        // Keys are UIDs as strings, and the LinkedHashMap keeps the order the action returned them
        // in; a repeated UID keeps its last converted value.
        val syncedMessages = withContext(scope.coroutineContext, GetSyncedMessagesAction(this, folderServerId))
        val messagesByUid = LinkedHashMap<String, Any?>()
        for (sync in syncedMessages) {
            messagesByUid[sync.uid.toString()] = sync.toLocalMessageBE()
        }
        return messagesByUid
    }

    private suspend fun setFolderExtraNumber(name: String, value: Long) {
        withContext(scope.coroutineContext) {
            // The value is stored as a number under the given name for this folder's id, with the
            // third field left null.
            folderRepository.setFolderExtra(FolderExtraValues(folderId, name, null, value))
        }
    }

    /**
     * Unlike the other reads, this one runs through databaseExecutor rather than the IO scope.
     */
    override suspend fun getMessageMap(fromId: Long, toId: Long): Map<String, q_2> =
        databaseExecutor.execute(GetMessageMapAction(this, fromId, toId))

    /**
     * This reads the numeric folder extra under the same key that setImapUidValidity writes, so
     * the two key strings must stay equal.
     */
    override suspend fun getImapUidValidity() =
        withContext(scope.coroutineContext, GetFolderExtraNumberAction(this, "imapUidValidity"))

    override suspend fun getMaxDateNotLoaded() =
        withContext(scope.coroutineContext, GetMaxDateNotLoadedAction(this))

    override suspend fun deleteMessages(uids: ArrayList<String>) {
        withContext(scope.coroutineContext, DeleteMessagesAction(this, uids))
    }

    override suspend fun setImapUidValidity(uidValidity: Long) {
        setFolderExtraNumber("imapUidValidity", uidValidity)
    }

    override suspend fun getSyncedMessages(folderServerId: String): Map<String, Any?> =
        loadSyncedMessages(folderServerId)

    /**
     * This is not a suspend function, and setBusy(false) is called only after downloadWithLock
     * returns. LARGE_MESSAGE requests partial body downloads for the listed UIDs, and
     * SMALL_MESSAGE requests full ones.
     */
    override fun updateMessages(id: Long, sizeType: d_2, uids: ArrayList<String>) {
        val downloadSizeType = when (sizeType) {
            d_2.LARGE_MESSAGE -> LocalMessage.DownloadSizeType.DOWNLOAD_PARTIAL
            d_2.SMALL_MESSAGE -> LocalMessage.DownloadSizeType.DOWNLOAD_FULL
        }
        downloadBodyOperation.downloadWithLock(uids, accountId, downloadSizeType, id)
        syncListener.setBusy(false)
    }

    /**
     * Runs SetMessageFlagAction, which yields null when this folder has no message with the UID.
     */
    override suspend fun setMessageFlag(uid: String, flag: Flag, value: Boolean) =
        flag.toString().let {
            withContext(scope.coroutineContext, SetMessageFlagAction(this, uid, flag, value))
        }

    override suspend fun setFolderHidden(name: String, hidden: Boolean) {
        withContext(scope.coroutineContext, SetFolderHiddenAction(this, name, hidden))
    }

    override suspend fun updateFlags(message: RemoteMessage, value: Boolean) =
        message.uid.let {
            withContext(scope.coroutineContext, UpdateFlagsAction(this, message, value))
        }

    override suspend fun getAttachment(uid: String) =
        withContext(scope.coroutineContext, GetAttachmentAction(this, uid))

    override suspend fun getAttachmentFile(uid: String) =
        withContext(scope.coroutineContext, GetAttachmentFileAction(this, uid))

    override suspend fun clearCache() {
        withContext(scope.coroutineContext, ClearCacheAction(this))
    }

    override suspend fun storeDownloadedMessages(messages: ArrayList<Message>, incomplete: Boolean) {
        messages.map { it.uid }.toString()
        val localMessages = ArrayList<LocalMessage>()
        // Each message is built with this folder's id and name, and the list keeps the input
        // order.
        for (message in messages) {
            // A message without a body is always stored as incomplete.
            localMessages.add(
                messageBuilder.buildLocalMessage(
                    message, folderId, folderName, false, incomplete || message.body == null,
                    -1L, false, null, true
                )
            )
        }
        // An empty messages list skips the store action entirely.
        if (localMessages.isNotEmpty()) {
            withContext(scope.coroutineContext, StoreMessagesAction(this, localMessages))
        }
    }

    /**
     * Partial and full stores share StoreMessageAction and differ only in the download size type,
     * which here is DOWNLOAD_PARTIAL.
     */
    override suspend fun storePartialMessage(message: RemoteMessage, overwrite: Boolean) =
        message.uid.let {
            val type = LocalMessage.DownloadSizeType.DOWNLOAD_PARTIAL
            withContext(scope.coroutineContext, StoreMessageAction(this, message, type, overwrite))
        }

    override suspend fun notifyRefreshNeeded(uid: String) =
        withContext(scope.coroutineContext, NotifyRefreshNeededAction(this, uid))

    override suspend fun updateMessageKeys(newMessageMap: Map<String, String>, uids: ArrayList<String>) {
        uids.toString()
        withContext(scope.coroutineContext, UpdateMessageKeysAction(this, uids, newMessageMap))
    }

    /**
     * This takes the same path as storePartialMessage but passes DOWNLOAD_FULL.
     */
    override suspend fun storeFullMessage(message: RemoteMessage, overwrite: Boolean) =
        message.uid.let {
            val type = LocalMessage.DownloadSizeType.DOWNLOAD_FULL
            withContext(scope.coroutineContext, StoreMessageAction(this, message, type, overwrite))
        }

    override suspend fun getFolderById(id: Long) =
        withContext(scope.coroutineContext, GetFolderByIdAction(this, id))

    override suspend fun markFolderSynced(id: Long) {
        withContext(scope.coroutineContext, MarkFolderSyncedAction(this, id))
    }
}
