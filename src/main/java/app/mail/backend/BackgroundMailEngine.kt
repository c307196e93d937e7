package app.mail.backend

import androidx.lifecycle.MutableLiveData
import app.attachment.SingleLiveEvent
import app.notification.MessageListingChecker
import app.operation.ComponentLocator
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody
import it.iol.mail.data.source.local.database.entities.PendingCommand
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import ui2.BaseSyncCommand
import ui2.CommandSync
import ui2.FetchMessageCommand
import ui2.OperationResult
import ui2.SyncResult

/**
 * Routes sync and fetch results to callbacks registered by callback id, and publishes body results
 * only for the latest priority download.
 */
class BackgroundMailEngine(
    private val accountResolver: AccountResolver2,
    private val userRepository: UserRepository,
    internal val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val commandSync: di.a_2<CommandSync>,
    private val fetchMessageCommand: di.a_2<FetchMessageCommand>,
    internal val downloadBodyOperation: di.a_2<DownloadBodyOperation>,
    private val badgeCountManager: di.a_2<BadgeCountManager>,
    private val imapExceptionHandler: di.a_2<ImapExceptionHandler>,
    private val moshi: wh.d0_2
) : FetchMessageCommand.FetchMessageListener, BaseSyncCommand.SyncCallbacks {
    lateinit var messageListingChecker: MessageListingChecker

    private val resultLiveData: SingleLiveEvent<OperationResult> = SingleLiveEvent()
    val resultData: SingleLiveEvent<OperationResult> = resultLiveData
    internal val pendingIdsState: MutableLiveData<List<Long>> = MutableLiveData(emptyList())
    val pendingIds: MutableLiveData<List<Long>> = pendingIdsState

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val lock = Any()
    /**
     * Keys may be null, so a result without a callback id reaches whatever is registered under the
     * null key.
     */
    internal val callbacksWithResult = HashMap<Int?, (SyncResult?, OperationResult?) -> Unit>()
    private val callbacks = HashMap<Int?, (SyncResult) -> Unit>()

    /**
     * -1 means no priority body operation is recorded. It is also stored when the fetch returns no
     * id.
     */
    private var priorityBodyId = -1L
    private val mutex = Mutex()

    override suspend fun syncFolder(folder: Folder, oldestMessageTime: Int?, syncMaxPush: Int?, unintendedChange: Boolean) {
        badgeCountManager.get().countUnread(oldestMessageTime, syncMaxPush, folder, unintendedChange = unintendedChange)
    }

    override fun setFetchMessageStatus(user: User?, callbackId: Int?, result: SyncResult) {
        // The exception handler runs only for errors that carry a callback id. The registered
        // callback is invoked either way.
        if (callbackId != null && result is SyncResult.Error) {
            val exception = (result as? SyncResult.Error)?.exception
            // Blocks the caller until the error has been handled
            runBlocking {
                if (exception != null && user != null) {
                    imapExceptionHandler.get().handleExceptionAndNotify(null, exception, user, false)
                }
            }
        }

        synchronized(lock) {
            callbacksWithResult[callbackId]?.invoke(result, null)
        }
    }

    override fun setSyncStatus(userUuid: String?, callbackId: Int?, result: SyncResult) {
        if (result is SyncResult.Error) {
            val exception = (result as? SyncResult.Error)?.exception
            // Blocks the caller until the error has been handled
            runBlocking {
                if (exception != null && userUuid != null) {
                    imapExceptionHandler.get().handleExceptionAndNotify(null, exception, userRepository.getUser(userUuid))
                }
            }
        }
        // Only terminal results reach the callback. Other states are dropped.
        if (result is SyncResult.Error || result is SyncResult.Success) {
            callbacks[callbackId]?.invoke(result)
        }
    }

    suspend fun handlePendingBodies(user: User, folderId: Long) {
        val pendingBodies = messageRepository.getAllPendingBodies(folderId)
        // No download is started for an empty pending list.
        if (pendingBodies.isNotEmpty()) {
            downloadBodyOperation.get().fetchBodiesBlocking(user.id, pendingBodies, false, false, lowPriority = true)
        }
    }

    suspend fun insertPriorityBodyOperation(userId: Long, message: LocalMessage): Long {
        // Serialises callers so priorityBodyId always ends up holding the id of the last completed
        // insert. The finally block releases the lock even if the fetch throws.
        mutex.lock()
        return try {
            val pendingBody = LocalMessagePendingBody(message.id, message.messageSize, message.date)
            val ids = downloadBodyOperation.get().fetchBodiesBlocking(userId, listOf(pendingBody), true, true, null)
            val operationId = ids.firstOrNull() ?: -1L
            priorityBodyId = operationId
            operationId
        } finally {
            mutex.unlock()
        }
    }

    suspend fun onConnectionErrorCommandQueue(commands: List<PendingCommand>, callback: suspend (PendingCommand) -> Unit) {
        for (command in commands) {
            // Commands of any type other than "sync" parse to null and are skipped.
            val backendOperation = when (command.commandType) {
                "sync" -> ComponentLocator.parseOperation(moshi, command)
                else -> null
            }

            if (backendOperation is BEOperationSync && backendOperation.isRetryable) {
                val result = SyncResult.Error(command.id, NoConnectionException(), null)
                // The null user uuid makes setSyncStatus skip the exception handler and only
                // notify the callback.
                setSyncStatus(null, backendOperation.callbackId, result)
                callback(command)
            }
        }
    }

    fun publishResult(requestId: Long, callbackId: Int?, result: OperationResult) {
        synchronized(lock) {
            callbacksWithResult[callbackId]?.invoke(null, result)
        }
        // Only the result for the current priority body is sent to observers of resultData.
        if (requestId == priorityBodyId) {
            resultLiveData.i(result)
        }
    }
}
