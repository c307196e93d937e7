/*
 * Runs mail commands queued in the database and decides, when one fails, whether to retry it,
 * queue it again or drop it. onConnectionChanged starts a coroutine that collects the repository's
 * pending-command flow. Each list it emits goes to processCommands, which runs only the first
 * entry through executeCommand. executeCommand looks up the owning user, rejects deactivated IOL
 * accounts, runs the handler under a per-account mutex and deletes the command on success. Failed
 * sends update their outbox state and may start a job that queues a send command for every outbox
 * entry.
 */
package app.cache4

import android.content.Context
import app.core.ComponentLocator
import app.logincheck.LoginCheckManager
import app.mail.backend.IOLBackgroundMailEngine
import app.mail.backend.IOLImapExceptionHandler
import app.mail.backend.ImapAsyncController
import app.mail.backend.MailEngine2
import app.net.ConnectionChecker
import app.net.NetworkMonitor
import com.melletix.k9.mail.LoginException
import di.a_2
import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationFetchMessage
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.IOLPendingCommand
import it.iol.mail.data.source.local.database.entities.OutboxState
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import wh.d0_2

/**
 * Pending commands:
 * loads the commands from db and runs them; commands of a deactivated account are not executed.
 */
class IOLPendingCommandsController(
    loginCheckManager: LoginCheckManager,
    private val pendingCommandRepository: IOLPendingCommandRepository,
    private val downloadBodyOperation: IOLDownloadBodyOperation,
    private val userRepository: UserRepository,
    private val messageRepository: IOLMessageRepository,
    private val outboxStateRepository: OutboxStateRepository,
    internal val context: Context,
    private val json: d0_2,
    private val syncHandlerProvider: a_2<MailEngine2>,
    private val fetchHandlerProvider: a_2<IOLBackgroundMailEngine>,
    private val retryHandlerProvider: a_2<IOLImapExceptionHandler>,
    private val accountProvider: a_2<ImapAsyncController>,
    connectionChecker: ConnectionChecker
) : BasePendingController(userRepository, loginCheckManager, connectionChecker) {

    /**
     * Coroutine collecting the pending-command flow; while it is non-null, a connection change
     * that is not a restore leaves it running.
     */
    private var executeJob: Job? = null
    /**
     * Background job that queues send commands for the outbox again; only one may be active at a
     * time, as handleSendException checks.
     */
    private var retryJob: Job? = null

    @Synchronized
    override fun onConnectionChanged(connectionRestored: Boolean) {
        // Starts collecting on the first call, and restarts it on every restore by cancelling the
        // old job first, so two collectors never run together.
        if (executeJob == null || connectionRestored) {
            executeJob?.cancel()
            executeJob = scope.launch {
                pendingCommandRepository.getPendingCommands()
                    .collect(PendingCommandsCollector())
            }
        }
    }

    private suspend fun deleteCommand(command: IOLPendingCommand) {
        // Commands with an id of 0 or less are never deleted from the repository.
        if (command.id > 0) {
            pendingCommandRepository.delete(command)
        }
    }

    /**
     * A null handler fails at requireNotNull, is caught and takes the else branch below as a
     * non-IO error, so it is reported and deleted.
     */
    private suspend fun executeCommand(command: IOLPendingCommand, commandHandler: CommandResultHandler?) {
        var user: User? = null
        val exception: Exception = try {
            requireNotNull(commandHandler)
            val fetchedUser = userRepository.getUser(command.userid)
            user = fetchedUser
            // With no user found, nothing runs, but the command is still deleted as if it had
            // succeeded.
            if (fetchedUser != null) {
                if (fetchedUser.isIOLAccount) {
                    val isAccountDeactivated = checkRefreshLoginCheck(fetchedUser)
                    if (isAccountDeactivated) throw Exception("account deactivated")
                }
                // Copies the stored state and id into the handler before it runs.
                commandHandler.attempts = command.commandState
                commandHandler.lastAttempt = command.id
                // commands of the same account never run concurrently
                accountProvider.get().getMutex(fetchedUser.uuid).withLock {
                    // Fetch commands and background syncs go to the background engine, and
                    // everything else goes to the sync engine.
                    if (commandHandler is BEOperationFetchMessage) {
                        commandHandler.fetch(fetchHandlerProvider.get(), fetchedUser)
                    } else if (commandHandler is BEOperationSync) {
                        if (commandHandler.background) {
                            fetchHandlerProvider.get().launchSync(commandHandler, fetchedUser)
                        } else {
                            commandHandler.execute(syncHandlerProvider.get(), fetchedUser)
                        }
                    } else {
                        commandHandler.execute(syncHandlerProvider.get(), fetchedUser)
                    }
                }
            }
            deleteCommand(command)
            return
        } catch (exc: Exception) {
            exc
        }

        uv.a_2.a.a("*----------- command error", exception)
        // Failure handling depends on the command type. Send commands are never retried here, read
        // receipts are queued again once, and other commands are retried in place on IO errors.
        when (commandHandler?.getCommandName()) {
            "send_message" -> {
                // The outbox bookkeeping and any re-queue happen in handleSendException. The
                // failed command itself is always deleted.
                handleSendException(user, commandHandler as BEOperationSend, true)
                retryHandlerProvider.get().handleException(syncHandlerProvider.get(), exception, user)
                deleteCommand(command)
            }

            "send_read_receipt" -> {
                if (command.retryCount >= 1) {
                    retryHandlerProvider.get().handleException(syncHandlerProvider.get(), exception, user)
                    deleteCommand(command)
                } else {
                    deleteCommand(command)
                    // On the first failure the command is deleted and then inserted again with
                    // retryCount 1 from a separate coroutine, so the second failure reaches the
                    // branch above.
                    scope.launch {
                        command.retryCount += 1
                        pendingCommandRepository.insert(command)
                    }
                }
            }

            else -> {
                if (exception.isIoConnectionError()) {
                    // Example: the first failure at retryCount 0 retries with 1, and so on up to
                    // 3. The failure at 3 is final, so there are at most four attempts.
                    if (command.retryCount >= 3) {
                        retryHandlerProvider.get().handleException(syncHandlerProvider.get(), exception, user)
                        if (user != null && commandHandler != null) {
                            commandHandler.onError(syncHandlerProvider.get(), user, exception)
                        }
                        deleteCommand(command)
                    } else {
                        delay(1000)
                        // Losing the network ends the retries. The exception escapes
                        // executeCommand and reaches the NoConnectionException handler in
                        // processCommands when called from there.
                        if (NetworkMonitor.hasConnectedState().not()) {
                            throw NoConnectionException()
                        }
                        command.retryCount += 1
                        executeCommand(command, commandHandler)
                    }
                } else {
                    retryHandlerProvider.get().handleException(syncHandlerProvider.get(), exception, user)
                    if (user != null && commandHandler != null) {
                        commandHandler.onError(syncHandlerProvider.get(), user, exception)
                    }
                    deleteCommand(command)
                }
            }
        }
    }

    /**
     * Treats an error as a connection error if its direct cause is an IOException, or, for a
     * LoginException, if the cause of its cause is one.
     */
    private fun Exception.isIoConnectionError(): Boolean =
        when {
            cause is IOException -> true
            this is LoginException -> cause?.cause is IOException
            else -> false
        }

    private suspend fun handleSendException(user: User?, commandHandler: BEOperationSend, commandError: Boolean) {
        // Without a user, the outbox state cannot be found, so nothing is updated or queued.
        if (user == null) return
        outboxStateRepository.getOutboxState(user.id, commandHandler.messageId)?.let { outboxState ->
            outboxState.timestamp = System.currentTimeMillis()
            // Example: with a maximum of 3, an entry already at 3 attempts gets status 2 and is
            // not queued again. At 2 attempts it goes to 3 with status 1.
            if (outboxState.nAttempts >= ConfigImpl.getOutboxMaxAttempts(context)) outboxState.status = 2
            else {
                outboxState.nAttempts++
                outboxState.status = 1
                // The guard stops a second re-queue job from starting while one is still running.
                if (commandError && retryJob?.isActive != true)
                    retryJob = scope.launch {
                        resendOutboxMessages(outboxStateRepository.getOutboxStateList(), true)
                    }
            }
            outboxStateRepository.update(outboxState)
        }
    }

    /**
     * Outbox entries whose message no longer exists are skipped.
     */
    private suspend fun resendOutboxMessages(outboxstateList: List<OutboxState>, onlySaveRequest: Boolean) {
        outboxstateList.forEach { outboxState ->
            messageRepository.getMessageFromId(outboxState.messageId)?.let { oldMessage ->
                val commandHandler = BEOperationSend(oldMessage.id)
                // With onlySaveRequest set, commands are only stored for the collector to pick up
                // later. Otherwise each one runs at once, in order, in the caller's coroutine.
                if (onlySaveRequest) {
                    val command = IOLPendingCommand(outboxState.userId, "send_message", commandHandler.toJson(json), 0)
                    pendingCommandRepository.insert(command)
                } else {
                    val command = IOLPendingCommand(outboxState.userId, "send_message", commandHandler.toJson(json), 0)
                    executeCommand(command, ComponentLocator.createCommandHandler(json, command))
                }
            }
        }
    }

    /**
     * Turns each emission of the repository flow into one processCommands call.
     */
    private inner class PendingCommandsCollector: FlowCollector<List<IOLPendingCommand>> {

        override suspend fun emit(value: List<IOLPendingCommand>) {
            processCommands(value)
        }
    }

    private suspend fun processCommands(pendingCommandsSnapshot: List<IOLPendingCommand>) {
        if (pendingCommandsSnapshot.isEmpty()) return
        // Only the head of the snapshot is handled here. The rest waits for a later emission.
        val command = pendingCommandsSnapshot.first()
        try {
            // The command may have been deleted since this snapshot was emitted.
            if (pendingCommandRepository.exist(command).not()) return

            val commandHandler = ComponentLocator.createCommandHandler(json, command)

            var outboxstateList = outboxStateRepository.getOutboxStateList()
            val key = commandHandler?.getCommandName()
            // The current send is left out of the outbox list so it is not sent again by the
            // resend below as well as by executeCommand.
            if (key == "send_message") {
                outboxstateList = outboxstateList
                    .filterNot { it.messageId == (commandHandler as BEOperationSend).messageId }
            }

            // Checked before anything runs, so with no network the whole snapshot goes to the
            // handler below.
            if (NetworkMonitor.hasConnectedState().not()) throw NoConnectionException()

            if (outboxstateList.isNotEmpty()) {
                // A pending background re-queue is cancelled and the other outbox messages are
                // sent directly, before this command.
                if (key == "send_message") {
                    retryJob?.cancel()
                    retryJob = null
                    resendOutboxMessages(outboxstateList, false)
                }
            }

            // Move commands hold the body-download lock, so they never overlap work done under
            // that same lock.
            if (key != "move") {
                executeCommand(command, commandHandler)
            } else
                downloadBodyOperation.lock.withLock {
                    executeCommand(command, commandHandler)
                }
        } catch (ex: NoConnectionException) {
            // Both engines receive the whole snapshot, along with deleteCommand so they can remove
            // entries. A network monitor is then added through the base class.
            fetchHandlerProvider.get().onConnectionErrorCommandQueue(pendingCommandsSnapshot, ::deleteCommand)
            syncHandlerProvider.get().onConnectionErrorCommandQueue(pendingCommandsSnapshot, ::deleteCommand)
            addNetworkMonitor()
        }
    }
}
