/*
 * Drains a stored queue of pending mail commands. When connectivity changes, a coroutine collects
 * the repository's pending-command flow, and on each emission it runs the first command under a
 * per-user mutex, deleting the command once it succeeds. Failures go to handleCommandError, which
 * retries network errors up to three times, gives read receipts one requeue, and updates outbox
 * state for failed sends. Outbox messages are either sent inline just before a send command or
 * queued again as new commands by a background sendJob. The executeJob and sendJob fields hold the
 * collector and resend coroutines that these paths start and cancel.
 */
package app.cache4

import android.content.Context
import app.commands.ComponentLocator
import app.logging.Logger2
import app.logincheck.LoginCheckManager
import app.net.ConnectionChecker
import app.net.NetworkMonitor
import app.mail.backend.BackgroundMailEngine
import app.mail.backend.ImapAsyncController
import app.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.LoginException
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationFetchMessage
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.OutboxState
import it.iol.mail.data.source.local.database.entities.PendingCommand
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Three of the constructor arguments are passed to BasePendingController; the other dependencies
 * are kept as fields for executing commands and tracking the outbox.
 */
class LegacyPendingCommandsController(
    loginCheckManager: LoginCheckManager,
    internal val pendingCommandRepository: PendingCommandRepository,
    private val downloadBodyOperation: DownloadBodyOperation,
    private val userRepository5: UserRepository,
    private val messageRepository: MessageRepository,
    internal val outboxStateRepository: OutboxStateRepository,
    private val context: Context,
    private val config: wh.d0_2,
    private val storeProvider: di.a_2<MailEngine>,
    private val fetchProvider: di.a_2<BackgroundMailEngine>,
    private val notifierProvider: di.a_2<ImapExceptionHandler>,
    private val accountProvider: di.a_2<ImapAsyncController>,
    connectionChecker: ConnectionChecker
) : BasePendingController(userRepository5, loginCheckManager, connectionChecker) {
    /**
     * Coroutine collecting the pending-command flow; it stays null until the first connection
     * change.
     */
    private var executeJob: Job? = null
    /**
     * Background resend started by handleSendException; handleCommands cancels and clears it
     * before sending the outbox inline.
     */
    private var sendJob: Job? = null
    /**
     * Synchronized, so the check, cancel and launch happen as one step and two concurrent calls
     * cannot both start a collector. With restart false and a collector already present, nothing
     * happens.
     */
    @Synchronized
    override fun onConnectionChanged(restart: Boolean) {
        if (executeJob == null || restart) {
            executeJob?.cancel()
            executeJob = scope.launch {
                pendingCommandRepository.getPendingCommands().collect(CommandCollector())
            }
        }
    }

    /**
     * For each outbox entry whose message still exists, builds a send operation. With async true
     * it is stored as a new pending command for the collector to run later; with false it runs
     * immediately in this coroutine. Entries whose message lookup returns null are skipped.
     */
    private suspend fun sendOutboxMessages(messages: List<OutboxState>, async: Boolean) {
        for (outboxState in messages) {
            val message: LocalMessage? =
                messageRepository.getMessageFromId(outboxState.messageId)
            if (message == null) {
                continue
            }
            val commandSend = BEOperationSend(message.id)
            if (async) {
                val command = PendingCommand(
                    outboxState.userId,
                    "send_message",
                    commandSend.serialize(config),
                    0
                )
                pendingCommandRepository.insert(command)
            } else {
                val command = PendingCommand(
                    outboxState.userId,
                    "send_message",
                    commandSend.serialize(config),
                    0
                )
                val resultHandler = ComponentLocator.createOperation(config, command)
                executeCommand(command, resultHandler)
            }
        }
    }

    /**
     * Only commands with a positive id are removed; ids of zero or below are ignored.
     */
    suspend fun deleteCommand(command: PendingCommand) {
        if (command.id > 0) {
            pendingCommandRepository.delete(command)
        }
    }
    /**
     * A user that no longer exists drops the command without running it. Any exception, including
     * the IllegalArgumentException that requireNotNull throws for a null handler, goes to
     * handleCommandError along with whatever user had been loaded by then.
     */
    suspend fun executeCommand(command: PendingCommand, resultHandler: CommandResultHandler?) {
        var user: User? = null
        try {
            requireNotNull(resultHandler)
            user = userRepository5.getUser(command.userid)
            if (user == null) {
                deleteCommand(command)
                return
            } else if (user.isIOLAccount && checkRefreshLoginCheck(user)) {
                throw Exception("account deactivated")
            } else {
                resultHandler.attempts = command.commandState
                resultHandler.lastAttempt = command.id
                var messagingControllerMutex: Mutex
                // Taking the mutex for the user's uuid serializes commands for the same account
                // among all code that locks it.
                messagingControllerMutex = accountProvider.get().getMutex(user.uuid)
                messagingControllerMutex.withLock {
                    // Fetch-message operations run on the background engine, sync operations
                    // marked inBackground go through its synchronize request, and every other
                    // operation executes on the MailEngine.
                    if (resultHandler as? BEOperationFetchMessage != null) {
                        resultHandler.executeInBackground(fetchProvider.get(), user)
                    } else if (resultHandler as? BEOperationSync != null &&
                        resultHandler.inBackground) {
                        fetchProvider.get().onSynchronizeRequest(resultHandler, user)
                    } else {
                        resultHandler.execute(
                            storeProvider.get(),
                            user
                        )
                    }
                }
                // Deletion happens only after the locked block finishes; if execution throws,
                // handleCommandError decides whether the command is deleted.
                deleteCommand(command)
            }
        } catch (e: Exception) {
            handleCommandError(command, resultHandler, user, e)
        }
    }

    private suspend fun handleCommandError(
        command: PendingCommand,
        resultHandler: CommandResultHandler?,
        user: User?,
        e: Exception
    ) {
        Logger2.error("*----------- command error", e)
        // A failed send is not retried here. handleSendException runs with async true, which may
        // start a background resend, then the error is reported and the command dropped.
        if (resultHandler?.getCommandName() == "send_message") {
            handleSendException(user, resultHandler as BEOperationSend, true)
            handleExceptionAndNotify(user, e)
            deleteCommand(command)
            return
        } else if (resultHandler?.getCommandName() == "send_read_receipt") {
            // Example: on the first failure retryCount is 0, so the command is deleted and
            // reinserted with retryCount 1. On the next failure the check passes, and the error is
            // reported and the command dropped.
            if (command.retryCount >= 1) {
                handleExceptionAndNotify(user, e)
                deleteCommand(command)
                return
            }
            deleteCommand(command)
            // Queue the read receipt again for one more attempt
            scope.launch {
                command.retryCount++
                pendingCommandRepository.insert(command)
            }
            return
        }
        // Counted as a network error when the cause is an IOException, or when the exception is a
        // LoginException whose cause, or that cause's own cause, is an IOException.
        val t = e.cause
        val netException = t is IOException ||
                e is LoginException && (t is IOException || t?.cause is IOException)
        if (netException) {
            // Example: retryCount goes 0, 1, 2, 3 across three recursive retries. When the stored
            // count reaches 3, the error is reported instead of retrying again.
            if (command.retryCount >= 3) {
                handleExceptionAndNotify(user, e)
            } else {
                delay(1000)
                // Because this runs inside executeCommand's catch block, the NoConnectionException
                // escapes executeCommand to its caller.
                if (!NetworkMonitor.hasConnectedState()) throw NoConnectionException()
                command.retryCount++
                executeCommand(command, resultHandler)
                return
            }
        } else {
            handleExceptionAndNotify(user, e)
        }
        // The handler's onError runs only when a user was loaded.
        user?.let { resultHandler?.onError(storeProvider.get(), it, e) }
        deleteCommand(command)
    }

    private suspend fun handleExceptionAndNotify(
        user: User?,
        e: Exception
    ) {
        notifierProvider.get().handleException(storeProvider.get(), e, user)
    }

    /**
     * The timestamp is refreshed on every call. Example: with a maximum of 3, nAttempts 3 sets
     * status 2 without incrementing, while nAttempts 1 becomes 2 with status 1. Nothing happens
     * without a user or an outbox state.
     */
    suspend fun handleSendException(user: User?, sendResultHandler: BEOperationSend, async: Boolean) {
        user ?: return
        val messageOutboxState: OutboxState? =
            outboxStateRepository.getOutboxState(user.id, sendResultHandler.messageId)
        if (messageOutboxState != null) {
            val nAttempts: Int = messageOutboxState.nAttempts
            messageOutboxState.timestamp = System.currentTimeMillis()
            if (nAttempts >= ConfigImpl.getOutboxMaxAttempts(context)) {
                messageOutboxState.status = 2
            } else {
                messageOutboxState.nAttempts = nAttempts + 1
                messageOutboxState.status = 1
                // A background resend is started only when no send job is running.
                if (async && sendJob?.isActive != true) {
                    // Retry sending the messages still in the outbox
                    sendJob = scope.launch {
                        // Requeues every outbox entry as a stored command, including the message
                        // that just failed.
                        sendOutboxMessages(outboxStateRepository.getOutboxStateList() as List<OutboxState>, true)
                    }
                }
            }
            outboxStateRepository.update(messageOutboxState)
        }
    }

    private inner class CommandCollector : FlowCollector<List<PendingCommand>> {
        override suspend fun emit(value: List<PendingCommand>) {
            handleCommands(value)
        }
        /**
         * Only the first command of each emission is processed. The exist check skips it when the
         * emitted list is stale and the command has already been removed.
         */
        suspend fun handleCommands(commands: List<PendingCommand>) {
            try {
                if (commands.isEmpty()) {
                    return
                }
                val command: PendingCommand = commands.first()
                if (!pendingCommandRepository.exist(command)) {
                    return
                }
                val resultHandler: CommandResultHandler? = ComponentLocator.createOperation(
                    config,
                    command
                )
                var outboxStateList: List<OutboxState?>? = outboxStateRepository.getOutboxStateList()
                val command_opt = resultHandler?.getCommandName()
                if (command_opt == "send_message") {
                    // For a send command, the message being sent is removed from the list so that
                    // inline sending handles only the other outbox messages.
                    outboxStateList = outboxStateList!!.filter { it: OutboxState? -> it?.messageId != (resultHandler as BEOperationSend).messageId }
                }
                if (!NetworkMonitor.hasConnectedState()) throw NoConnectionException()
                if (outboxStateList!!.isNotEmpty() && resultHandler?.getCommandName() == "send_message") {
                    // Cancelling sendJob stops the background resend from queueing these messages
                    // while they are sent inline.
                    sendJob?.cancel()
                    sendJob = null
                    sendOutboxMessages(outboxStateList as List<OutboxState>, false)
                }
                if (command_opt != "move") {
                    executeCommand(command, resultHandler)
                    return
                }
                // Move commands run while holding downloadBodyOperation's downloadLimiter, so they
                // never overlap with other holders of that lock.
                downloadBodyOperation.downloadLimiter.withLock {
                    executeCommand(command, resultHandler)
                }
            } catch (e: NoConnectionException) {
                // When there is no connection, the whole emitted list goes to both engines'
                // connection-error handlers, each given deleteCommand as its callback.
                // onConnectionError is then called.
                fetchProvider.get().onConnectionErrorCommandQueue(commands) { command: PendingCommand ->
                    this@LegacyPendingCommandsController.deleteCommand(
                        command
                    )
                }
                storeProvider.get().onConnectionErrorCommandQueue(commands) { command: PendingCommand ->
                    this@LegacyPendingCommandsController.deleteCommand(
                        command
                    )
                }
                onConnectionError()
            }
        }
    }
}
