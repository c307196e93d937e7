/*
 * Serves as the local message store for one account and one folder, passing each LocalStore call
 * on to message, folder and pending-command repositories or to helper routines. Most suspend
 * methods move their work onto a shared IO scope with withContext, so callers suspend until the
 * database work ends. updateMessages instead blocks its thread with runBlocking while bodies
 * download, then tells the controller the connection is off. Flag writes in saveMessage first
 * check the pending-command queue, and incoming messages are mapped by messageMapper before a
 * single insert.
 */
package app.backend.folder

import android.content.Context
import app.cache4.PendingBodyCommandsHandler
import app.message.loader.MessageLoader
import app.pending.toPendingCommand
import app.serialization.CommandConverter
import app.mail.backend.MoveSynchronizer
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.internet.d_2
import com.melletix.k9.mail.internet.LocalMessageBE as q_2
import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.source.local.database.entities.FolderExtraValues
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLMessage.DownloadSizeType
import it.iol.mail.data.source.local.database.entities.IOLPendingCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mail.imap.operation.MessageFlag
import mail.search.LocalStore
import timber.log.Timber

class BackendFolder(
    internal val accountId: Long,
    internal val messageRepository: IOLMessageRepository,
    private val folderRepository: FolderRepository,
    private val pendingCommandRepository: IOLPendingCommandRepository,
    private val controller: PendingBodyCommandsHandler,
    private val downloadBodyOperation: IOLDownloadBodyOperation,
    private val remoteSource: MoveSynchronizer,
    private val messageMapper: MessageLoader,
    private val folderName: String,
    private val downloadLimit: Long,
    private val commandConverter: CommandConverter,
    private val context: Context
) : LocalStore {
    /**
     * SupervisorJob keeps one failing block from cancelling the others started through this scope,
     * and Dispatchers.IO runs every withContext block here off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override suspend fun getMessageMap(
        initialId: Long,
        beginId: Long
    ): Map<String, q_2> {
        // This lookup runs inside remoteSource.execute and not on the shared IO scope.
        return remoteSource.execute { fetchMessageMap(initialId, beginId) }
    }

    override suspend fun getFolders(): Any = withContext(scope.coroutineContext) {
        fetchImapUidValidity("imapUidValidity")
    }

    override suspend fun getPendingOperations(): List<IOLPendingCommand> = withContext(scope.coroutineContext) {
        loadPendingOperations(mailboxId = accountId, folderName = folderName)
    }

    override suspend fun deleteMessages(headerMessages: ArrayList<*>) {
        withContext(scope.coroutineContext) { deleteMessageRows(headerMessages) }
    }

    override suspend fun getFolderById(folderId: Long) {
        setFolderExtraNumber("imapUidValidity", folderId)
    }

    override suspend fun saveFolder(name: String) {
        withContext(scope.coroutineContext) {
            CommandDelete(accountId, name)
        }
    }

    override fun updateMessages(
        uid: Long,
        imapUri: d_2,
        headerMessages: ArrayList<*>?
    ) {
        // updateMessages is not suspend, so runBlocking holds the calling thread until the
        // download finishes. If the download throws, onConnectionChanged below is skipped.
        runBlocking {
            DownloadPendingBodyCoroutine(
                downloadBodyOperation,
                headerMessages,
                downloadLimit,
                when (imapUri) {
                    d_2.LARGE_MESSAGE -> DownloadSizeType.DOWNLOAD_PARTIAL
                    d_2.SMALL_MESSAGE -> DownloadSizeType.DOWNLOAD_FULL
                },
                uid
            )
        }
        controller.onConnectionChanged(false)
    }

    override suspend fun saveMessage(
        uid: String,
        flag: Flag,
        value: Boolean
    ): Unit? {
        Timber.d(flag.toString())
        return withContext(scope.coroutineContext) {
            // A uid with no stored message yields null, and a non-numeric uid makes toLong throw
            // NumberFormatException.
            val message = messageRepository.getMessage(accountId, uid.toLong()) ?: return@withContext null
            // The row is left as it is while a queued SetFlag command covers it. Only SEEN and
            // FLAGGED can be held back this way.
            if (!hasPendingFlagCommand(message.id, flag)) {
                when (flag) {
                    Flag.SEEN -> message.isRead = value
                    Flag.FLAGGED -> message.isFlagged = value
                    Flag.ANSWERED -> message.isAnswered = value
                    Flag.FORWARDED -> message.isForwarded = value
                    else -> {
                        // Other flags are kept as a comma-separated list
                        val flags = message.flags
                        // When flags is null, a flag outside the four above is not recorded, but
                        // the row is still saved.
                        if (flags != null) {
                            // Empty parts are dropped and the set merges duplicates, keeping
                            // insertion order. For example, "X,,Y" plus a new flag Z becomes
                            // "X,Y,Z", and adding X again changes nothing.
                            val flagSet = flags.split(',').filter { it.isNotEmpty() }.toMutableSet()
                            if (value) {
                                flagSet.add(flag.toString())
                            } else {
                                flagSet.remove(flag.toString())
                            }
                            message.flags = flagSet.joinToString(",")
                        }
                    }
                }
                messageRepository.update(message)
            }
            // Returning Unit lets callers tell a found message apart from the null returned for a
            // missing one.
            Unit
        }
    }

    /**
     * Only logs; no settings are loaded.
     */
    override suspend fun loadFolderSettings(folder: String, fetch: Boolean) {
        Timber.d(fetch.toString())
    }

    override suspend fun updateFlags(
        flags: MessageFlag,
        uid: Boolean
    ) {
        Timber.d(flags.uid.toString())
        withContext(scope.coroutineContext) { updateMessageFlags(flags) }
    }

    override suspend fun updateHeaders(headers: String) {
        withContext(scope.coroutineContext) {
            updateFlagOnRepository(headers)
        }
    }

    override suspend fun getAttachment(name: String) {
        withContext(scope.coroutineContext) { loadAttachment(name) }
    }

    override suspend fun clearCache() {
        Timber.d("clearCache")
        withContext(scope.coroutineContext) { clearMessageCache() }
    }

    /**
     * The partial flag passed to the mapper is true when the caller asked for partial or the
     * message has no body.
     */
    override suspend fun saveMessages(messages: ArrayList<Message>, partial: Boolean) {
        Timber.d(messages.map { it.uid }.toString())
        val iolMessages = ArrayList<IOLMessage>()
        for (message in messages) {
            iolMessages.add(
                messageMapper.toIOLMessage(
                    message,
                    accountId,
                    folderName,
                    partial || message.body == null,
                    -1L
                )
            )
        }
        // An empty batch makes no repository call.
        if (iolMessages.isNotEmpty()) {
            withContext(scope.coroutineContext) { insertMessages(iolMessages) }
        }
    }

    /**
     * setFolderHidden and setFolderPushState both call updateFolderMessages and differ only in the
     * size type, partial here and full there. Their Boolean parameters are not read.
     */
    override suspend fun setFolderHidden(
        uid: MessageFlag,
        flags: Boolean
    ) {
        Timber.d(uid.uid.toString())
        withContext(scope.coroutineContext) {
            updateFolderMessages(
                uid,
                DownloadSizeType.DOWNLOAD_PARTIAL
            )
        }
    }

    override suspend fun getAttachmentFile(name: String) {
        withContext(scope.coroutineContext) { storeHeaders(name) }
    }

    override suspend fun updateMessageKeys(headerMessages: Map<String, String>?, messages: ArrayList<*>) {
        Timber.d(messages.toString())
        withContext(scope.coroutineContext) { updateKeys(messages, headerMessages) }
    }

    override suspend fun setFolderPushState(
        flags: MessageFlag,
        folder: Boolean
    ) {
        Timber.d(flags.uid.toString())
        withContext(scope.coroutineContext) {
            updateFolderMessages(
                flags,
                DownloadSizeType.DOWNLOAD_FULL
            )
        }
    }

    /**
     * Returns an empty list whatever targetId is.
     */
    override suspend fun getSyncState(targetId: Long): Any = emptyList<IOLMessage>()

    /**
     * Only logs; nothing is deleted.
     */
    override suspend fun deleteFolder(count: Long) {
        Timber.d("deleteFolder")
    }

    // True when a queued SetFlag command already covers this message for SEEN or FLAGGED
    private suspend fun hasPendingFlagCommand(messageId: Long, flag: Flag): Boolean {
        // Checks only the next batch that the repository hands back, not the whole queue.
        val pendingCommands = pendingCommandRepository.getNextPendingCommands()
        // An empty queue returns early and skips the converter.
        if (pendingCommands.isEmpty()) return false
        // Each command is converted and only SetFlag commands are kept. The flag test does not
        // depend on the command, so any flag other than SEEN or FLAGGED gives false, and those two
        // give true when any kept command lists messageId.
        return pendingCommands
            .map { iolPendingCommand -> commandConverter.toPendingCommand(iolPendingCommand) }
            .filterIsInstance<MessagingControllerCommands.BEOperationSetFlag>()
            .any { flag in setOf(Flag.SEEN, Flag.FLAGGED) && messageId in it.messageIds }
    }

    /**
     * getFolderById uses this to store folderId under "imapUidValidity" for this account. The
     * write runs on the IO scope, and the log line follows only after it completes.
     */
    private suspend fun setFolderExtraNumber(key: String, value: Long) {
        withContext(scope.coroutineContext) {
            val folderExtraValues = FolderExtraValues(accountId, key, null, value)
            folderRepository.setFolderExtra(folderExtraValues)
        }
        Timber.d(accountId.toString())
    }
}
