/*
 * Downloads message bodies for a batch of pending body operations. It first checks each message's
 * local state and hands operations to the caller's callback for messages that already have a body
 * or have no loaded headers. The remaining messages go to the remote store in one fetch against a
 * single folder. Results come back through FetchBodyCallback: three of its four handlers run under
 * the message repository's lock and store or mark the bodies, while the fourth deletes messages
 * whose body was not found. Each handler passes matching operations to the callback.
 * downloadPendingBodies holds `lock` for the whole pass, so batches on one instance run one after
 * another.
 */
package it.iol.mail.backend.command

import android.content.Context

import ui2.IOLBaseCommand

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.f_2
import com.melletix.k9.mail.internet.c_2
import com.melletix.k9.mail.Part as y_2

import di.a_2

import it.iol.mail.backend.MailEngine

import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.pendingbody.IOLPendingBodyRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation
import it.iol.mail.domain.FolderServerId

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import app.message.loader.MessageLoader

import logging.Logger2

import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2

import mail.search.RemoteStore

import wh.d0_2

class IOLDownloadBodyOperation(
    private val context: Context,
    internal val pendingBodyRepository: IOLPendingBodyRepository,
    private val messageRepositoryProvider: a_2<IOLMessageRepository>,
    private val folderRepository: FolderRepository,
    internal val bodyDownloader: MessageLoader,
    dispatcher: d0_2,
    repository: IOLPendingCommandRepository,
) :
    IOLBaseCommand(
        pendingOperationRepository =
        repository,
        messageRepositoryProvider = messageRepositoryProvider,
        context = context,
        dispatcher = dispatcher
    ) {

    /**
     * Held for the entire downloadPendingBodies pass, including the remote fetch; a kotlinx Mutex
     * is not reentrant, so nothing called while it is held may take it again.
     */
    internal val lock = Mutex()

    internal val secondaryLock = Mutex()

    suspend fun downloadPendingBodies(
        remoteStore: RemoteStore,
        sizeType: IOLMessage.DownloadSizeType,
        pendingBodyOperations: List<IOLPendingBodyOperation>,
        callback: suspend (IOLPendingBodyOperation) -> Unit
    ) {

        // Keyed by message id, so if two operations share an id the later one wins; the map is
        // mutable so operations already passed to callback can be removed before it is handed to
        // the fetch callbacks.
        val operationMap = pendingBodyOperations
            .associateByTo(mutableMapOf()) { pbo -> pbo.messageId }

        val messageIds = pendingBodyOperations.map { pbo -> pbo.messageId }

        lock.withLock {
            // Ids with no stored message are simply absent from the result, so their operations
            // are not looked at in the loop below.
            val messages = messageRepositoryProvider.get()
                .getMessageFromIds(messageIds)

            val messageToLoads = ArrayList<IOLMessage>()
            for (message in messages) {

                var checkMessage = true
                // Flags are consulted only when no type is recorded: FULL wins when both flags are
                // set, and a message with neither flag stays NONE and goes on to the header check.
                if (message.bodyDownloadType == IOLMessage.DownloadSizeType.NONE) {
                    if (message.isSet(Flag.X_DOWNLOADED_FULL)) {
                        message.bodyDownloadType = IOLMessage.DownloadSizeType.DOWNLOAD_FULL
                    } else if (message.isSet(Flag.X_DOWNLOADED_PARTIAL)) {
                        message.bodyDownloadType = IOLMessage.DownloadSizeType.DOWNLOAD_PARTIAL
                    }

                    // The message body has been downloaded, remove the message from pending body operations
                    if (message.bodyDownloadType != IOLMessage.DownloadSizeType.NONE) {
                        val operation = operationMap[message.id]
                        operation?.let {
                            callback.invoke(it)
                            operationMap.remove(message.id)
                        }
                        checkMessage = false

                    }
                }

                // This is true for messages still NONE after the flag check and for messages whose
                // type was already set beforehand; the latter also reach messageToLoads if their
                // headers are loaded.
                if (checkMessage) {
                    // Messages without loaded headers are dropped from the pending body operations
                    if (message.headerLoaded == null) {
                        val operation = operationMap[message.id]
                        operation?.let {
                            callback.invoke(it)
                            operationMap.remove(message.id)
                        }

                        continue
                    }
                    messageToLoads.add(message)
                }
            }

            // The folder of the first message is used for the whole fetch
            if (messageToLoads.isNotEmpty()) {
                val messagesToRetrieve: ArrayList<IOLMessage>
                var sizeLimit = 0
                // Messages before the chosen one are exactly those the loop below skips (type set
                // and an operation pending), so if it is fetched it is the first one added.
                // Example: [A: FULL with operation, B: NONE] gives first = B; A is passed to
                // callback and skipped, and B is fetched from B's folder. When nothing matches,
                // the first element is used.
                val first = messageToLoads.firstOrNull {
                    it.bodyDownloadType == IOLMessage.DownloadSizeType.NONE || operationMap[it.id] == null
                } ?: messageToLoads.first()
                val folderId = first.folderId
                val messageIterator = messageToLoads.iterator()
                messagesToRetrieve = ArrayList()
                while (messageIterator.hasNext()) {
                    val msg = messageIterator.next()

                    if (msg.bodyDownloadType != IOLMessage.DownloadSizeType.NONE) {
                        val operation = operationMap[msg.id]
                        if (operation != null) {
                            Logger2.i(
                                "body downloaded previously. " +
                                        "messageId: " + msg.id +
                                        ",folderId: " + msg.folderId +
                                        ",message bodyDownloadType: " + msg.bodyDownloadType +
                                        ", messagePartId: " + msg.rootMessagePartId
                            )

                            // The operation is passed to callback but stays in operationMap, so it
                            // is still among the entries downloadWithLock iterates later.
                            callback.invoke(operation)
                            // Only this message is skipped; the rest of the batch is still fetched.
                            // It is reached only by a message whose bodyDownloadType was already
                            // set before the flag check above and which has a pending operation.
                            continue
                        }
                    }

                    // sizeLimit is 0 only until the first message is added, so this requires the
                    // first retained message to be `first`.
                    if (sizeLimit == 0 && msg.id != first.id) {
                        throw IllegalStateException(
                            "invalid body operation. " +
                                    "messageId: " + msg.id +
                                    ",folderId: " + msg.folderId +
                                    ",message bodyDownloadType: " + msg.bodyDownloadType +
                                    ", messagePartId: " + msg.rootMessagePartId
                        )
                    }

                    messagesToRetrieve.add(msg)
                    sizeLimit = 1
                }
                if (messagesToRetrieve.isNotEmpty()) {
                    // A missing folder throws before any fetch, so none of the messages collected
                    // for retrieval are passed to callback; withLock still releases `lock` on the
                    // exception.
                    val folderServerId =
                        folderRepository.getFolderFromId(folderId)?.serverId
                            ?: throw IllegalStateException("folder not found. folderId: $folderId")

                    // The final argument 1 means only the message at index 0 can get a locally
                    // built body, and the same value goes out as remotePartSizeLimit.
                    fetchBodyAndInsert(
                        remoteStore,
                        sizeType,
                        messagesToRetrieve,
                        folderServerId,
                        operationMap,
                        callback,
                        1
                    )
                }
            }
        }

    }

    private suspend fun fetchBodyAndInsert(
        remoteStore: RemoteStore,
        sizeType: IOLMessage.DownloadSizeType,
        messages: List<IOLMessage>,
        folderId: FolderServerId,
        operationMap: Map<Long, IOLPendingBodyOperation>,
        callback: suspend (IOLPendingBodyOperation) -> Unit,
        sizeLimit: Int,
    ) {
        // Several messages can share a uid, so each uid maps to a set of message ids; the
        // callbacks use it to apply one remote result to every matching local message.
        val uidToMessageIds = mutableMapOf<String, MutableSet<Long>>()
        val bodies = ArrayList<c_2>()
        for (index in messages.indices) {
            val message: IOLMessage = messages[index]
            val uid = message.uid.toString()
            val messageIds = uidToMessageIds[uid]
            if (messageIds == null) {
                uidToMessageIds[uid] = mutableSetOf(message.id)
            } else {
                messageIds.add(message.id)
            }
            // True unless the root part id is exactly 1: null gives true, 1 gives false, 5 gives
            // true.
            val isRemoteBody = (message.rootMessagePartId == null) || (message.rootMessagePartId != 1L)
            val body =
                if (index < sizeLimit && sizeType == IOLMessage.DownloadSizeType.DOWNLOAD_PARTIAL && message.rootMessagePartId != -1L) {
                    bodyDownloader.loadMessageParts(message, message.userUuid)
                    message.toMimeMessage()
                } else {
                    null
                }

            bodies.add(
                c_2(
                    uid,
                    isRemoteBody,
                    body
                )

            )
        }

        // The callback carries both maps so each remote result can be matched back to local
        // message ids and their operations.
        remoteStore.sendMessage(
            requestedFolderId = folderId.rawValue, downloadSizeType = sizeType.toBEDownloadSizeType(),
            body = bodies,
            callback = FetchBodyCallback(uidToMessageIds, operationMap, callback),
            remotePartSizeLimit = sizeLimit
        )
    }

    inner class FetchBodyCallback(
        private val uidToMessageIds: Map<String, Set<Long>>,
        private val operationMap: Map<Long, IOLPendingBodyOperation>,
        private val callback: suspend (IOLPendingBodyOperation) -> Unit
    ) : f_2 {

        /**
         * a stores the result with type NONE and b with DOWNLOAD_FULL; downloadWithLock uses that
         * type both for insertion and to choose which operations to process.
         */
        override suspend fun a(
            remoteMessageResult: RemoteMessage2,
        ) {
            downloadWithLock(
                remoteMessage = remoteMessageResult,
                operation = this@IOLDownloadBodyOperation,
                downloadType = IOLMessage.DownloadSizeType.NONE,
                uidToMessageIds = uidToMessageIds,
                operationMap = operationMap,
                callback = callback
            )

        }

        override suspend fun b(
            remoteMessageResult: RemoteMessage2,
        ) {

            downloadWithLock(
                remoteMessage = remoteMessageResult,
                operation = this@IOLDownloadBodyOperation,
                downloadType = IOLMessage.DownloadSizeType.DOWNLOAD_FULL,
                uidToMessageIds = uidToMessageIds,
                operationMap = operationMap,
                callback = callback
            )
        }

        /**
         * Under the repository lock, every local message sharing this uid is marked partial and
         * its viewable parts are updated. Each id's operation is then passed to callback, even
         * when the message itself is no longer found. An unknown uid does nothing.
         */
        override suspend fun onRetrieveBodyLargeParts(uid: String, parts: Set<y_2>) {

            messageRepositoryProvider.get().withLock {
                val messageIds = uidToMessageIds[uid]
                if (messageIds == null) {
                    return@withLock
                }

                for (messageId in messageIds) {
                    val message = messageRepositoryProvider.get().getMessageFromId(messageId)
                    if (message != null) {
                        message.bodyDownloadType = IOLMessage.DownloadSizeType.DOWNLOAD_PARTIAL
                        bodyDownloader.updateViewablePartsMessage(message, parts)
                    }

                    operationMap[messageId]?.let {
                        callback.invoke(it)
                    }
                }
            }
        }

        /**
         * Unlike the other handlers this runs without the repository lock. It deletes each stored
         * message for these uids along with its body parts. It then passes the operation of every
         * collected id to callback, including ids whose message was not found. Unknown uids are
         * ignored, and if none match nothing happens.
         */
        override suspend fun onErrorBodyNotFound(uids: Set<String>) {
            val messageIds = uids.mapNotNull { uid -> uidToMessageIds[uid] }.flatten()
            if (messageIds.isEmpty()) {
                return
            }
            val messages = messageRepositoryProvider.get().getMessageFromIds(messageIds)

            for (message in messages) {
                // Delete message
                messageRepositoryProvider.get().deleteMessageFromId(message.id)
                MailEngine.deleteBodyParts(
                    context,
                    messageRepositoryProvider.get(),
                    message.userUuid,
                    message.rootMessagePartId
                )
            }

            for (messageId in messageIds) {
                operationMap[messageId]?.let {
                    callback.invoke(it)
                }
            }
        }

    }

    companion object {
        /**
         * Insertion and operation processing happen inside one repository lock, so other handlers
         * holding that lock cannot run between them.
         */
        suspend fun downloadWithLock(
            remoteMessage: RemoteMessage2,
            operation: IOLDownloadBodyOperation,
            downloadType: IOLMessage.DownloadSizeType,
            uidToMessageIds: Map<String, Set<Long>>,
            operationMap: Map<Long, IOLPendingBodyOperation>,
            callback: suspend (IOLPendingBodyOperation) -> Unit
        ) {
            operation.messageRepositoryProvider.get()
                .withLock {
                    operation.insertMessageToDB(
                        uidToMessageIds,
                        remoteMessage,
                        downloadType,
                    )

                    operationMap.forEach { entry ->
                        val messagePartId = uidToMessageIds[entry.value.uid]
                        if (messagePartId != null && entry.value.sizeType == downloadType) {
                            operation.localPendingOperationProcessor(entry.value, callback)
                        }
                    }
                }
        }
    }

    class BodyAlreadyDownloadedException : Exception()
}
