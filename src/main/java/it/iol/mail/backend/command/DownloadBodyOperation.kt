/*
 * Downloads message bodies for queued pending-body operations and reports each operation back
 * through a callback once it is handled. processPendingBodies first handles operations whose ids
 * come back from removeDeletedMessages or whose messages already carry a downloaded flag. It then
 * takes the leading run of messages from one original folder and hands them to fetchBodyAndInsert.
 * That method builds one request entry per message and calls store.sendMessage with a
 * DownloadCallback, which routes each remote result into downloadWithLock, large-part saving or
 * deletion. All of these are keyed by a uid-to-local-id map built before the request, and
 * fetchBodiesBlocking gives non-coroutine callers a blocking entry point.
 */
package it.iol.mail.backend.command

import android.content.Context

import app.message.loader.MessageLoader

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.f_2
import com.melletix.k9.mail.internet.c_2
import com.melletix.k9.mail.internet.d_2
import com.melletix.k9.mail.Part as y_2

import di.a_2

import mail.imap.operation.RemoteMessage

import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage.DownloadSizeType
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import it.iol.mail.domain.FolderServerId

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import app.mail.backend.MailService

import timber.log.Timber

import ui2.BaseCommand

import wh.CommandSyncListener

import mail.search.RemoteStore

class DownloadBodyOperation(
    private val context: Context,
    internal val pendingBodyRepository: PendingBodyRepository,
    private val messageRepositoryProvider: a_2<MessageRepository>,
    private val folderRepository: FolderRepository,
    internal val remoteSource: MessageLoader,
    commandSyncListener: CommandSyncListener,
    pendingCommandRepository: PendingCommandRepository,
) : BaseCommand(pendingCommandRepository, messageRepositoryProvider, context, commandSyncListener) {
    /**
     * Held for the whole of processPendingBodies, so concurrent calls on one instance run one at a
     * time, including the remote request and every callback made inside it.
     */
    internal val downloadLimiter = Mutex()
    internal val insertLimiter = Mutex()


    /**
     * The callback can run for only part of the list: operations for messages outside the fetched
     * folder run, or left over after an early return, get no callback in this pass.
     */
    suspend fun processPendingBodies(
        store: RemoteStore,
        type: DownloadSizeType,
        list: List<PendingBodyOperation>,
        callback: suspend (PendingBodyOperation) -> Unit,
    ) {
        // Keyed by message id; if two operations share an id the later one wins, while idList
        // keeps the id twice.
        val pendingMap = mutableMapOf<Long, PendingBodyOperation>()
        val idList = list.map {
            pendingMap[it.messageId] = it
            it.messageId
        }.toMutableList()
        downloadLimiter.withLock {
            // Ids returned by removeDeletedMessages need no download, so their operations are
            // reported at once and dropped from both pendingMap and idList, and the lookup below
            // does not load them.
            val identifiers = messageRepositoryProvider.get().removeDeletedMessages(idList)
            identifiers.forEach { id ->
                val op = pendingMap[id]
                if (op != null) {
                    callback(op)
                    pendingMap.remove(id)
                    idList.remove(id)
                }
            }

            val newList = messageRepositoryProvider.get().getMessageFromIds(idList)
            val foundList = mutableListOf<LocalMessage>()
            newList.forEach { message ->
                var skip = false
                // A message still marked NONE but flagged X_DOWNLOADED_FULL or
                // X_DOWNLOADED_PARTIAL already has its body, and FULL wins when both flags are
                // set. The new type is persisted, the operation is reported and the message is
                // kept out of the fetch.
                if (message.bodyDownloadType == DownloadSizeType.NONE) {
                    if (message.isSet(Flag.X_DOWNLOADED_FULL)) {
                        Timber.d("message body flag found x-downloaded-full. messageId: ${message.id}")
                        message.bodyDownloadType = DownloadSizeType.DOWNLOAD_FULL
                    } else if (message.isSet(Flag.X_DOWNLOADED_PARTIAL)) {
                        Timber.d("message body flag found x-downloaded-partial. messageId: ${message.id}")
                        message.bodyDownloadType = DownloadSizeType.DOWNLOAD_PARTIAL
                    }
                    if (message.bodyDownloadType != DownloadSizeType.NONE) {
                        messageRepositoryProvider.get().update(message)
                        val op = pendingMap[message.id]
                        if (op != null) {
                            callback(op)
                            pendingMap.remove(message.id)
                        }
                        skip = true
                    }
                }

                if (!skip) {
                    foundList += message
                }

            }

            // Nothing is left to fetch, and returning from the lock block ends the call.
            if (foundList.isEmpty()) return@withLock

            // The folder of the first message that has an originalFolderId decides which folder is
            // fetched in this pass.
            var first: LocalMessage? = null
            var folderId: Long? = null
            for (msg in foundList) {
                val fid = msg.originalFolderId
                if (fid != null) {
                    first = msg
                    folderId = fid
                    break
                }
            }

            // Only the leading run of messages sharing the first folder is fetched
            val filteredList = mutableListOf<LocalMessage>()
            // Example: for A(folder 5), B(5), C(7), D(5), A and B are fetched, the loop stops at
            // C, and C and D get no callback. If the first entry has no originalFolderId, it is
            // not `first`, so the loop throws on it.
            var messageFound = false
            for (message in foundList) {
                // A message that already has a non-NONE type and a pending operation ends the
                // whole pass after reporting only that operation, and anything already in
                // filteredList is not fetched.
                if (message.bodyDownloadType != DownloadSizeType.NONE && pendingMap[message.id] != null) {
                    val op = pendingMap[message.id]
                    Timber.i(
                        "body downloaded previously. messageId: ${message.id},folderId: ${message.originalFolderId},message bodyDownloadType: ${message.bodyDownloadType}, messagePartId: ${message.messagePartId}"
                    )
                    callback.invoke(op!!)
                    return@withLock
                }
                var validBody = false
                val first1 = first
                if (first1 != null && message.id == first1.id) {
                    validBody = true
                }
                // Only the first iteration can throw here, because after it messageFound is true;
                // this requires the first entry of foundList to be `first`.
                if (!messageFound && !validBody) {
                    throw IllegalStateException(
                        "invalid body operation. messageId: ${message.id},folderId: ${message.originalFolderId},message bodyDownloadType: ${message.bodyDownloadType}, messagePartId: ${message.messagePartId}"
                    )
                }
                if (message.originalFolderId == folderId) {
                    filteredList.add(message)
                    messageFound = true
                } else {
                    break
                }
            }
            // This line is reached only after the loop has added the first message, so folderId is
            // non-null and filteredList is non-empty.
            val idx = requireNotNull(folderId)
            if (filteredList.isNotEmpty()) {
                var serverId: FolderServerId?
                val folderFromId = folderRepository.getFolderFromId(idx)
                serverId = folderFromId?.serverId
                // The remote request needs the folder's serverId. A missing folder or serverId
                // throws, and withLock releases downloadLimiter as the exception leaves.
                if (serverId == null) {
                    throw IllegalStateException("folder not found. folderId: $idx")
                }
                // maxDownloadParts is fixed at 1, so at most the first message in filteredList
                // carries a loaded local copy in its request entry.
                fetchBodyAndInsert(store, type, filteredList, serverId, pendingMap, callback, 1)
            }
        }
    }


    @Suppress("ThrowableNotThrown", "LabeledExpression")
    private suspend fun fetchBodyAndInsert(
        store: RemoteStore,
        type: DownloadSizeType,
        list: List<LocalMessage>,
        serverId: FolderServerId,
        pendingMap: Map<Long, PendingBodyOperation>,
        callback: suspend (PendingBodyOperation) -> Unit,
        maxDownloadParts: Int,
    ) {
        // Several local rows can share one server uid, so each uid maps to a set of local ids, and
        // the callbacks fan one remote result out to all of them.
        val messageMap = mutableMapOf<String, MutableSet<Long>>()
        val mutList = list.mapIndexed { index, lm ->
            val destSet = messageMap[lm.uid.toString()]
            if (destSet == null) {
                messageMap[lm.uid.toString()] = setOf(lm.id).toMutableSet()
            } else {
                destSet.add(lm.id)
            }

            // force is true for every message whose messagePartId is not 1.
            val force = lm.messagePartId != 1L
            // The local message is attached only within the first maxDownloadParts entries, only
            // for partial downloads, and never for messagePartId -1; populateForUpload and
            // loadParts run on it first. Example with maxDownloadParts 1 and DOWNLOAD_PARTIAL:
            // index 0 with part 2 gets lm, and index 1 gets null.
            val download = when {
                index >= maxDownloadParts ||
                        type != DownloadSizeType.DOWNLOAD_PARTIAL ||
                        lm.messagePartId == -1L -> {
                    null
                }

                else -> {
                    lm.populateForUpload()
                    remoteSource.loadParts(lm, lm.userUuid)
                    lm
                }
            }
            c_2(
                lm.uid.toString(),
                force,
                download
            )
        }
        // NONE is not a valid request type and throws here, after any parts above have already
        // been loaded.
        val download = when (type) {
            DownloadSizeType.DOWNLOAD_PARTIAL -> d_2.LARGE_MESSAGE
            DownloadSizeType.DOWNLOAD_FULL -> d_2.SMALL_MESSAGE
            DownloadSizeType.NONE -> throw IllegalStateException()
        }
        store.sendMessage(
            serverId.rawValue,
            download,
            mutList,
            DownloadCallback(messageMap, pendingMap, callback),
            maxDownloadParts
        )
    }

    /**
     * Receives the results of one sendMessage call. Each override resolves the uid through
     * uidToMessageIds and reports the matching pending operations.
     */
    private inner class DownloadCallback(
        private val uidToMessageIds: Map<String, MutableSet<Long>>,
        private val pendingMap: Map<Long, PendingBodyOperation>,
        private val callback: suspend (PendingBodyOperation) -> Unit,
    ) : f_2 {
        /**
         * Forwards to downloadWithLock with NONE as the size type; b differs only by passing
         * DOWNLOAD_FULL.
         */
        override suspend fun a(message: RemoteMessage) {
            downloadWithLock(
                message,
                DownloadSizeType.NONE, uidToMessageIds,
                pendingMap,
                callback
            )

        }

        override suspend fun b(remoteMessage: RemoteMessage) =
            downloadWithLock(
                remoteMessage,
                DownloadSizeType.DOWNLOAD_FULL, uidToMessageIds,
                pendingMap,
                callback
            )

        override suspend fun c(
            uid: String,
            attachments: Set<y_2>
        ) {
            // Runs inside the repository's withLock block, like downloadWithLock. Each local row
            // for the uid is marked DOWNLOAD_PARTIAL and given the parts, and the pending
            // operation is reported even when the row no longer exists.
            messageRepositoryProvider.get().withLock {
                val messageIds = uidToMessageIds[uid]
                if (messageIds != null) {
                    messageIds.forEach { id ->
                        val lm = messageRepositoryProvider.get().getMessageFromId(id)
                        if (lm != null) {
                            lm.bodyDownloadType = DownloadSizeType.DOWNLOAD_PARTIAL
                            remoteSource.saveLargeParts(lm, attachments)
                        }
                        val pendingOp = pendingMap[id]
                        if (pendingOp != null) callback(pendingOp)
                    }
                }
            }
        }

        /**
         * Uids that are not part of this request are ignored. Unlike c, this path does not enter
         * the repository's withLock block. Each matching local message is deleted and passed to
         * MailService.onMessageDeleted, then the operations for all mapped ids are reported,
         * including ids whose rows were already gone.
         */
        override suspend fun d(ids: Set<String>) {
            Timber.d("deleted uids: $ids")
            val messageIds = ids.mapNotNull { uidToMessageIds[it] }
            val messageIdsToDelete = messageIds.flatten()
            if (messageIdsToDelete.isNotEmpty()) {
                val messages =
                    messageRepositoryProvider.get().getMessageFromIds(messageIdsToDelete)
                messages.forEach {
                    messageRepositoryProvider.get().deleteMessageFromId(it.id)
                    MailService.onMessageDeleted(context, messageRepositoryProvider.get(), it.userUuid, it.messagePartId)
                }
                messageIdsToDelete.forEach {
                    val pendingOp = pendingMap[it]
                    if (pendingOp != null) callback(pendingOp)
                }
            }
        }

    }

    /**
     * Applies one remote message to every local row mapped from its uid, inside the repository's
     * withLock block. A row is skipped without a callback when either side has DRAFT set, or when
     * the row is missing or its uid or id differs from the remote message.
     */
    @Suppress("LabeledExpression")
    internal suspend fun downloadWithLock(
        remoteMessage: RemoteMessage,
        sizeType: DownloadSizeType,
        uidToMessageIds: Map<String, MutableSet<Long>>,
        pendingMap: Map<Long, PendingBodyOperation>,
        callback: suspend (PendingBodyOperation) -> Unit,
    ) {
        messageRepositoryProvider.get().withLock {
            uidToMessageIds[remoteMessage.getUid()]?.let { messageIds ->
                messageIds.forEach { id ->
                    var message =
                        messageRepositoryProvider.get().getMessageFromId(id)

                    when {
                        Flag.DRAFT in remoteMessage.getFlags() ||
                                Flag.DRAFT in (message?.flags ?: emptySet()) -> {
                            Timber.v("Upload only for draft messages. skip update. engine: ${remoteMessage.getUid()} ")
                            return@forEach
                        }

                        // A missing row fails the uid comparison, so message is non-null after
                        // this when block.
                        remoteMessage.getUid() != message?.uid ||
                                remoteMessage.getId().toLong() != message.id -> {
                            Timber.i("Downloading body for engine: ${remoteMessage.getUid()} , found message: ${message?.uid}")
                            return@forEach
                        }
                    }

                    // When the fromAddress check fails, the row is reloaded by id and
                    // messagePartId and checked again, and a second failure throws.
                    if (message!!.fromAddress == null || !message.fromAddress?.datum.isNullOrEmpty()) {
                        message =
                            messageRepositoryProvider.get()
                                .getMessageFromId(id, message.messagePartId)
                    }

                    if (message?.fromAddress == null ||
                        !message.fromAddress?.datum.isNullOrEmpty()
                    ) {
                        throw IllegalStateException("could not find attachment with root_id:$id")
                    } else {
                        val updateAndLoad =
                            updateAndLoad(message, remoteMessage, sizeType)
                        // The pending operation is reported before the result is checked, so a
                        // false from updateAndLoad still reports it. The exception then skips the
                        // remaining ids for this uid and propagates out of the callback.
                        val pendingOp = pendingMap[id]
                        if (pendingOp != null) {
                            callback(pendingOp)
                        }
                        if (!updateAndLoad) throw BodyAlreadyDownloadedException()
                    }
                }
            }
        }
    }

    /**
     * Thrown when updateAndLoad returns false for a row.
     */
    internal class BodyAlreadyDownloadedException : Exception()
    companion object {
        /**
         * Blocks the calling thread with runBlocking until downloadPendingBody returns, so it
         * serves callers outside coroutines. The value 32768 is always passed as is, and the other
         * options are forwarded by name.
         */
        fun fetchBodiesBlocking(
            operation: DownloadBodyOperation,
            accountId: Long,
            list: List<PendingBodyOperation>,
            ignoreErrors: Boolean,
            bypassConfirm: Boolean = false,
            maxDownloadParts: Int? = null,
            repeatCall: Boolean = false,
            isCalendarInvite: Boolean = false,
        ): List<LocalMessage> {
            return runBlocking {
                operation.downloadPendingBody(
                    ignoreErrors,
                    accountId,
                    list,
                    32768,
                    bypassConfirm = bypassConfirm,
                    maxDownloadParts = maxDownloadParts,
                    repeatCall = repeatCall,
                    isCalendarInvite = isCalendarInvite
                )
            }
        }
    }
}
