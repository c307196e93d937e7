/*
 * Routes sync and fetch results to callbacks keyed by request id, and turns connection failures
 * into error reports. fetchFolderMessages, the fetch listener callback, first blocks to run the
 * exception handler on an error result, then invokes the matching response handler under lock.
 * dispatchResponse sends an operation result through the same map. onConnectionErrorCommandQueue
 * walks pending commands, fails sync commands that must not run offline, notifies their error
 * handler and passes each one to store. fetchMessagesPage delegates to the badge controller.
 */
package app.mail.backend

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui2.IOLSyncCommand
import ui2.IolFetchMessageCommand
import ui2.IolFetchMessageCommand.IolFetchMessageListener
import ui2.OperationResult
import ui2.SyncResult
import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLPendingCommand
import it.iol.mail.data.source.local.database.entities.User
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import parser.parsePendingCommand
import app.notification.PullToRefreshListener
import startup.EngineInitializer
import app.attachment.SingleLiveEvent

/**
 * statusOperation is used only through the two nested wrappers, which call handleException with a
 * null first argument and false as the last.
 */
class IOLBackgroundMailEngine(
    internal val engine: BackendRegistry,
    internal val userRepository: UserRepository,
    internal val folderRepository: FolderRepository,
    private val messageRepository: IOLMessageRepository,
    private val connectionFactory: di.a_2<IOLSyncCommand>,
    private val networkFactory: di.a_2<IolFetchMessageCommand>,
    internal val downloadBodyOperation: di.a_2<IOLDownloadBodyOperation>,
    private val fetchMessagesOperation: di.a_2<BadgeController>,
    private val statusOperation: di.a_2<IOLImapExceptionHandler>,
    internal val commandFactory: wh.d0_2,
) : IolFetchMessageListener {

    internal var mailSession: PullToRefreshListener? = null

    init {
        SingleLiveEvent<Any?>()
    }

    internal val pendingIds = MutableLiveData<List<Long>>(emptyList())
    val pendingIdsLive: LiveData<List<Long>> get() = pendingIds
    /**
     * SupervisorJob keeps one failing child from cancelling the others; work runs on the IO
     * dispatcher.
     */
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val lock: Any = Any()
    /**
     * Keys may be null. Each handler receives either a SyncResult or an OperationResult, with the
     * other argument null.
     */
    private val responseHandlers =
        HashMap<Int?, (result: SyncResult?, op: OperationResult?) -> Unit>()
    /**
     * Keyed by the sync operation's requestId and read without the lock.
     */
    private val errorHandlers = HashMap<Int?, (result: SyncResult?) -> Unit>()

    /**
     * Runs after the properties above are initialised, so initialisation happens on every
     * construction.
     */
    init {
        EngineInitializer.initialize()
    }

    @WorkerThread
    override fun fetchFolderMessages(user: User, id: Int?, result: SyncResult) {
        // The exception handler runs only for a non-null id with an error result; the response
        // lookup below runs for every call.
        if (id != null) {
            if (result is SyncResult.Error) {
                val exception = result.exception
                // Blocks the worker thread until handleException returns, so the response handler
                // sees its effects.
                runBlocking {
                    FetchStatusCoroutine(exception,
                        user,
                        this@IOLBackgroundMailEngine).invoke()
                }
            }
        }
        synchronized(lock) {
            // The handler runs while the lock is held, so it never overlaps with a
            // dispatchResponse call.
            responseHandlers.get(id)?.invoke(result, null)
        }
    }

    @WorkerThread
    suspend fun onConnectionErrorCommandQueue(
        queue: List<IOLPendingCommand>,
        store: suspend (access: IOLPendingCommand) -> Unit,
    ) {
        for (pendingCommand in queue) {
            if (pendingCommand.commandType == "sync") {
                val base_operation_sync = parsePendingCommand(commandFactory, pendingCommand)
                if (base_operation_sync is BEOperationSync) {
                    // Only sync commands flagged failOnNoConnection are failed; others in the
                    // queue are left alone.
                    if (base_operation_sync.failOnNoConnection) {
                        // The result carries the pending command's id, while the error handler is
                        // looked up by the operation's requestId.
                        val errorSyncResult = SyncResult.Error(pendingCommand.id,
                            NoConnectionException(), null)
                        runBlocking {
                            ErrorCoroutine(errorSyncResult.exception, null,
                                this@IOLBackgroundMailEngine).invoke()
                        }
                        errorHandlers.get(base_operation_sync.requestId)?.invoke(errorSyncResult)
                        // store is reached only for commands that were failed here, after their
                        // error handler has run.
                        store.invoke(pendingCommand)
                    }
                }
            }
        }
    }

    @WorkerThread
    fun dispatchResponse(requestId: Int?, operationInfo: OperationResult?) {
        synchronized(lock) {
            responseHandlers.get(requestId)?.invoke(null, operationInfo)
        }
    }

    override suspend fun fetchMessagesPage(
        folder: Folder,
        flag: Int?,
        limit: Int?,
        markSeen: Boolean,
    ) {
        fetchMessagesOperation.get().countUnreadDefaults(flag, limit, folder, markSeen = markSeen)
    }

    class FetchStatusCoroutine(
        private val exception: Exception?,
        private val user: User,
        private val owner: IOLBackgroundMailEngine,
    ) {
        /**
         * Does nothing when the exception is null.
         */
        suspend operator fun invoke() {
            exception?.let {
                owner.statusOperation.get().handleException(null, it, user, false)
            }
        }
    }

    private class ErrorCoroutine(
        private val exception: Exception?,
        private val user: User?,
        private val owner: IOLBackgroundMailEngine,
    ) {
        /**
         * Needs both an exception and a user; if either is null, nothing is handled.
         */
        suspend operator fun invoke() {
            exception?.let { exception ->
                user?.let { user ->
                    owner.statusOperation.get()
                        .handleException(null, exception, user, false)
                }
            }
        }
    }
}
