/*
 * Runs a stored queue of pending mail commands on an IO coroutine scope. Each stored command is
 * turned into an operation and handed to the foreground or background mail engine. execute starts
 * one pass over the next pending commands. executeCommand runs a single command: for IOL accounts
 * it refreshes the login check first, and on failure it chooses between retrying, reporting
 * through the exception handler and deleting the row. handleOutbox turns outbox entries into
 * "send_message" commands, failed sends update their OutboxState through handleSendException, and
 * the network observer forces a new pass once connectivity returns.
 */
package it.iol.mail.backend.controller

import android.content.Context
import androidx.lifecycle.Observer
import com.melletix.k9.mail.LoginException
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationFetchMessage
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import app.logincheck.LoginCheckManager
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.OutboxState
import it.iol.mail.data.source.local.database.entities.PendingCommand
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.remote.RemoteHosts
import it.iol.mail.network.monitoring.AppReachability
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import it.iol.mail.network.monitoring.Event
import it.iol.mail.network.monitoring.NetworkEvents
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * The engines and the exception handler are Dagger Lazy values, so each is built on its first
 * get(). mailEngine serves ordinary operations; backgroundMailEngine serves message fetches and
 * polling syncs.
 */
class PendingCommandsController constructor(
    internal val pendingCommandRepository: PendingCommandRepository,
    internal val userRepository: UserRepository,
    private val messageRepository: MessageRepository,
    internal val outboxStateRepository: OutboxStateRepository,
    internal val context: Context,
    internal val loginCheckManager: LoginCheckManager,
    internal val moshi: Moshi,
    private val mailEngine: Lazy<MailEngine>,
    private val backgroundMailEngine: Lazy<MailEngine>,
    private val imapExceptionHandler: Lazy<ImapExceptionHandler>
) {

    /**
     * The running queue pass; execute reads and replaces it under the object lock.
     */
    private var executeJob: Job? = null
    /**
     * The forced restart scheduled by handleSendException; it is replaced only once the previous
     * one is no longer active.
     */
    internal var retrySendJob: Job? = null
    /**
     * The last restart launched by networkObserver; it is cancelled before a new one is launched.
     */
    private var networkJob: Job? = null

    /**
     * All launches in this class share this parent Job and run on the IO dispatcher.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * One-shot result hook; checkRefreshLoginCheck uses it to resume its suspended coroutine.
     */
    interface Callback<T> {
        fun onResult(result: T)
    }

    /**
     * While a pass is running, a call without forceRestart returns here (the commands it finds
     * wait for the next pass); forceRestart cancels it and starts a new pass.
     */
    fun execute(forceRestart: Boolean = false) {
        // The lock makes the check-and-replace of executeJob atomic, so two callers cannot both
        // start a pass.
        synchronized(this) {
            executeJob?.takeIf { it.isActive }?.let {
                if (forceRestart)
                    it.cancel()
                else
                    return
            }
            executeJob = scope.launch {
                for (pendingCommand in pendingCommandRepository.getNextPendingCommands()) {
                    // Commands run one at a time, in the order the repository returns them. If
                    // deserialization yields null, executeCommand fails its requireNotNull, and
                    // the command is reported and deleted.
                    executeCommand(pendingCommand, PendingCommandSerializer.deserialize(moshi, pendingCommand))
                }
            }
        }
    }

    /** A change of connection (or a new login) runs the queue; restart starts a new pass. */
    fun onConnectionChanged(restart: Boolean) = execute(restart)

    /**
     * A screen's operation (a draft's save, a send, a draft's delete) has ended: the commands it
     * queued run now, as the engine runs the queue (while a run is going on, they wait for the next).
     */
    fun setInProgress(inProgress: Boolean) {
        // Only the end of an operation triggers a run; the fetched list goes straight to the
        // engine rather than through executeCommand.
        if (!inProgress) scope.launch {
            mailEngine.get().executePendingCommands(pendingCommandRepository.getNextPendingCommands(), false)
        }
    }

    suspend fun checkConnection() : Boolean {
        var retry = 0
        // Up to five reachability checks 500 ms apart, about 2 s in all; true once one answers.
        while (!AppReachability.checkReachability(RemoteHosts.baseUrl)) {
            if (retry == 4) return false
            retry++
            delay(500)
            Timber.d("*----------- network check")
        }
        return true
    }
    /**
     * On the first connected event it unregisters itself, so each registration triggers at most
     * one forced restart.
     */
    internal val networkObserver = object : Observer<Event> {

        override fun onChanged(event: Event) {

            when (event) {
                is Event.ConnectivityEvent -> {
                            // A restart needs both a non-null event state and the holder's current
                            // connected flag; other event types are ignored.
                            if (event.state != null && ConnectivityStateHolder.isConnected()) {
                                Timber.d("*----------- network isAvailable")
                                NetworkEvents.removeObserver(this)
                                networkJob?.cancel()
                                // The launched job only calls execute, which launches its own
                                // pass, so cancelling networkJob does not stop an earlier pass.
                                networkJob = scope.launch { execute(forceRestart = true) }
                            } else {
                                Timber.d("*----------- network NOT Available")
                            }
                        }
                else -> {}
                }
            }
    }
    @ExperimentalCoroutinesApi
    suspend fun checkRefreshLoginCheck( user: User): Boolean {
        var deactivated = false
        // The check expires at last check time plus ttl, with missing values read as 0. For
        // example, a last check at 1,000,000 with a ttl of 60,000 is refreshed once the clock
        // passes 1,060,000. A user with neither value set is refreshed on every call.
        val requestDateTime = (user.lastTimestampLoginCheck ?: 0L) + (user.ttl ?: 0L)
        if (requestDateTime < System.currentTimeMillis()) {
            Timber.d("LoginCheck for user ${user.email} expired, refresh LoginCheck...")
            // Suspends until the check resumes it; an error without a code resumes with
            // deactivated still false, so only a refused login (a code) stops the command.
            val userInactive = Ref.BooleanRef()
            suspendCancellableCoroutine<Unit> { continuation ->
                val callback = object : Callback<Unit> {
                    override fun onResult(result: Unit) {
                        continuation.resume(Unit)
                    }
                }
                // The check is launched in the class scope, not as a child of the waiting
                // coroutine, so cancelling the waiting pass does not cancel the check.
                scope.launch {
                    LoginCheckHandling(this@PendingCommandsController, user, false,
                        { logLoginCheckSuccess(user, callback) },
                        { e -> handleLoginCheckFailure(user, e, userInactive, callback) })()
                }
            }
            // The result is true only if the failure handler set userInactive before resuming.
            deactivated = userInactive.element
        }
        return deactivated
    }
    suspend fun deletePendingCommand(pendingCommand: PendingCommand) {
        // Commands without a positive id have no stored row, so executing them leaves the
        // repository untouched.
        if (pendingCommand.id > 0) {
            pendingCommandRepository.delete(pendingCommand)
        }
    }

    suspend fun executeCommand(pendingCommand: PendingCommand, _operation: BEOperation?) {
        var user: User? = null
        val operation = _operation

        try {
            // A null operation throws here. The catch then sees no name and no cause, so the
            // command is reported and deleted.
            requireNotNull(operation)
            user = userRepository.getUser(pendingCommand.userid)
            if (user == null) {
                // Commands whose user no longer exists are dropped silently.
                deletePendingCommand(pendingCommand)
                return
            }
            if (user.isIOLAccount()) {
                val deactivated = checkRefreshLoginCheck(user)
                if(deactivated)
                    // This exception has no cause, so it reaches the generic branch and the
                    // command is reported and deleted.
                    throw Exception("account deactivated")
            }
            Timber.d("*----------- executeCommand $operation")

            // The stored state and id are copied onto the freshly deserialized operation before it
            // runs.
            operation.commandState = pendingCommand.commandState
            operation.pendingCommandId = pendingCommand.id

            if (operation is BEOperationFetchMessage) {
                operation.fetchMessage(backgroundMailEngine.get(), user)
            } else if (operation is BEOperationSync && operation.isPolling) {
                backgroundMailEngine.get().synchronizeMailboxBE(user, operation)
            } else {
                operation.execute(mailEngine.get(), user)
            }

            Timber.d("*----------- endCommand $operation")

            // The row is removed only after success; on failure the catch decides whether to retry
            // or drop it.
            deletePendingCommand(pendingCommand)

        } catch (e: Exception) {
            Timber.e(e, "*----------- command error")

            val name = operation?.getOperationName()
            when (name) {
                "send_message" -> {
                    // A send gets one retry only when the cause message is "401" and no retry has
                    // happened yet. For example, retryCount 0 leads to delete and retry with
                    // retryCount 1; a second 401 then takes the else branch.
                    if (pendingCommand.retryCount < 1 && e.cause?.message == "401") {
                        deletePendingCommand(pendingCommand)
                        // retry launches separately, so this call returns without waiting for the
                        // second attempt.
                        retry(pendingCommand)
                    } else {
                        handleSendException(user, operation as BEOperationSend, true)
                        imapExceptionHandler.get().handleException(mailEngine.get(), e, user)
                        deletePendingCommand(pendingCommand)
                    }

                    return
                }
                "send_read_receipt" -> {
                    // A read receipt is retried once on any error, then reported and dropped.
                    if (pendingCommand.retryCount >= 1) {
                        imapExceptionHandler.get().handleException(mailEngine.get(), e, user)
                        deletePendingCommand(pendingCommand)
                    } else {
                        deletePendingCommand(pendingCommand)
                        retry(pendingCommand)
                    }

                    return
                }
            }

                val causaException = e.cause
                // connection failures are retried, every other error is reported and the command dropped
                if (causaException is IOException
                        || e is LoginException && (causaException is IOException || causaException?.cause is IOException)) {
                    // Each retry waits 1 s and recurses with the in-memory count raised; the new
                    // count is not written back here. Counts 0 to 4 retry, so a command makes six
                    // attempts in all before the count of 5 reports it.
                    if (pendingCommand.retryCount < 5) {
                        delay(1000)
                        pendingCommand.retryCount += 1
                        executeCommand(pendingCommand, operation)
                    } else {
                        imapExceptionHandler.get().handleException(mailEngine.get(), e, user)
                        if (user != null && operation != null) {
                            operation.handleError(mailEngine.get(), user, e)
                        }
                        deletePendingCommand(pendingCommand)
                    }
                } else {
                    imapExceptionHandler.get().handleException(mailEngine.get(), e, user)
                    if (user != null && operation != null) {
                        operation.handleError(mailEngine.get(), user, e)
                    }
                    deletePendingCommand(pendingCommand)
                }
        }
    }

    /**
     * The operation is rebuilt from the stored JSON, so the retry starts from a fresh operation
     * object.
     */
    private fun retry(pendingCommand: PendingCommand) {
        scope.launch {
            pendingCommand.retryCount += 1
            executeCommand(pendingCommand, PendingCommandSerializer.deserialize(moshi, pendingCommand))
        }
    }

    /**
     * Forces a new queue pass, cancelling any pass still running.
     */
    private fun retrySend(): Job = scope.launch {
        execute(forceRestart = true)
    }

    /**
     * Messages that cannot be found are skipped. With add, commands are only queued; without it,
     * each runs right away in the caller's coroutine, one after another.
     */
    suspend fun handleOutbox(outboxStateList: List<OutboxState>, add: Boolean) {
        for (outboxState in outboxStateList) {
            val savedMessage: LocalMessage? = messageRepository.getMessageFromId(outboxState.messageId)
            if (savedMessage != null) { // caso ha il model
                val operation = BEOperationSend(savedMessage.id)
                val command = PendingCommand(
                    outboxState.userId, "send_message", operation.toJson(moshi), 0
                )
                if (add) { // inserisce nel database il pending command
                    Timber.d("*----------- insert command [$command]")
                    pendingCommandRepository.insert(command)
                } else { // non inserisce nel database il pending command
                    executeCommand(
                        command,
                        PendingCommandSerializer.deserialize(moshi, command)
                    )
                }
            }
        }
    }

    /**
     * Marks a failed send on its OutboxState. With a maximum of 5, nAttempts 4 becomes 5 with
     * status 1; the next failure finds 5 and sets status 2 without counting further.
     */
    suspend fun handleSendException(user: User?, operation: BEOperationSend, updateState: Boolean ) {
        if (user == null) {
            return
        }
        val outboxState = outboxStateRepository.getOutboxState(
            user.id, operation.messageId
        )
        if (outboxState != null) {
            outboxState.timestamp = System.currentTimeMillis()
            val attempts = outboxState.nAttempts
            // The limit is read from config on every call.
            val MAX_ATTEMPTS_SEND = ConfigImpl.getOutboxMaxAttempts(context)
            if (attempts >= MAX_ATTEMPTS_SEND) {
                outboxState.status = 2
            } else {
                outboxState.nAttempts += 1
                outboxState.status = 1
                // Schedules a full queue restart only when no retry job is still active.
                if (updateState && retrySendJob?.isActive != true) {
                    retrySendJob = retrySend()
                }
            }
                // The timestamp and status are saved in both branches.
                outboxStateRepository.update(outboxState)
        }
    }

    companion object {
        private const val MAX_ATTEMPTS_SEND_DEFAULT = 5
    }

}
