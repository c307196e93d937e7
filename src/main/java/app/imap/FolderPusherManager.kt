/*
 * Keeps one ImapFolderPusher thread running per wanted folder, up to a cap that defaults to ten,
 * and restarts pushers after failures. The wanted folder list arrives through updateFolders or is
 * reused from the last call; updateFolderPushers diffs it against running pushers and pending
 * restart jobs under lock, then stops and starts pushers outside it. Push events are forwarded to
 * the PushController, reset the scheduler and clear the retry backoff, while push errors drop the
 * failed pusher and schedule a delayed rebuild through the Session.
 */
package app.imap

import app.controller.PushController
import app.notification.Notifier
import mail.search.PollListener
import app.push.PushControllerListener
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.MessagingException
import java.io.IOException
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mail.imap.operation.Cancellable
import mail.imap.operation.FolderInfo2
import mail.imap.operation.Session
import uv.a_2

class FolderPusherManager(
    internal val store: FolderInfo2,
    internal val notifier: Notifier,
    internal val scheduler: Session,
    pushController: PushController,
) :
    PollListener, OperationListener {
    private val pushCallback: PushControllerListener = pushController

    /**
     * Volatile because it is read outside lock from whichever thread triggers an update.
     */
    @Volatile
    private var maxFolderPushers = 10

    @Volatile
    var pollIntervalMillis = 15 * 60 * 1000L

    private val scope = CoroutineScope(Dispatchers.IO)

    private val lock = Any()
    internal val pushers = mutableMapOf<String, ImapFolderPusher>()
    private var folders: Collection<String> = emptyList()

    internal val pendingJobs = mutableMapOf<String, Cancellable>()

    /**
     * Reports pollIntervalMillis as read at call time, so later changes to the interval show up in
     * the timeout.
     */
    internal val timeoutProvider = PusherTimeout(this)

    // number of consecutive retries, used to compute the next backoff delay
    @Volatile
    private var backoffCount = 0

    private fun nextBackoffMillis(): Long {
        // The first retry waits 60001 ms, the next four 120000 ms each, and every later one 300000
        // ms until onPushEvent resets the count to zero.
        val backoffMillis = when (backoffCount) {
            0 -> 1000L * 60L + 1L // 1 minute
            1, 2, 3, 4 -> 1000L * 60L * 2L // 2 minutes
            else -> 1000L * 60L * 5L // 5 minutes
        }
        backoffCount++
        return backoffMillis
    }

    override fun onPushEvent(spellId: String) {
        pushCallback.onPushEvent(spellId)

        scheduler.reset()
        backoffCount = 0
    }
    override fun onPushNotSupported() {
        pushCallback.onPushNotSupported()
    }
    /**
     * Authentication failures, permanent messaging failures and unclassified exceptions wait one
     * hour, while I/O errors and transient messaging errors use the growing backoff.
     */
    override fun onPushError(folderName: String, exception: Exception) {
        synchronized(lock) {
            pushers.remove(key = folderName)

            if (exception is AuthenticationFailedException) {
                scheduleRestart(60 * 60 * 1000L, folderName)
            } else if (exception is IOException) {
                scheduleRestart(nextBackoffMillis(), folderName)
            } else if (exception is MessagingException) {
                scheduleRestart(if (exception.isPermanentFailure) 60 * 60 * 1000L else nextBackoffMillis(), folderName)
            } else {
                scheduleRestart(60 * 60 * 1000L, folderName)
            }

            // The controller hears of the error only once no pusher is left running.
            if (pushers.isEmpty()) {
                pushCallback.onPushError(exception)
            }
        }
    }

    /**
     * Schedules a restart of the folder pushers after [delayMs] and keeps the pending job for
     * the given folder.
     */
    private fun scheduleRestart(delayMs: Long, folderServerId: String) {
        // Replaces any job already stored for this folder; when it fires, pushers are rebuilt for
        // the whole saved folder list, not just this folder.
        pendingJobs.put(
            folderServerId,
            scheduler.run(delayMs, ::restartFolderPushers)
        )
    }

    override fun updateFolders(results: ArrayList<String>) {
        updateFolderPushers(maxFolderPushers, results)
    }
    /**
     * Tears down pushers and pending jobs under the lock, closes store connections outside it,
     * then rebuilds from the saved folder list.
     */
    override fun reconnect() {
        synchronized(lock) {
            for ((name, pusher) in pushers) {
                pusher.stop()
                pushCallback.onStop()
            }
            pushers.clear()

            for (job in pendingJobs.values) {
                job.cancel()
            }
            pendingJobs.clear()
        }
        store.closeAllConnections()
        updateFolderPushers()
    }
    /**
     * Start or restart Pushers
     */
    private fun restartFolderPushers() {
        updateFolderPushers()
    }

    private fun updateFolderPushers() {
        // Snapshot taken under the lock because other threads replace folders.
        val folderNames = synchronized(lock) { folders }
        updateFolderPushers(maxFolderPushers, folderNames)
    }

    /**
     * Stops the pushers of folders that are no longer wanted and starts pushers for up to
     * [maxPushers] of [folderNames].
     */
    private fun updateFolderPushers(maxPushers: Int, folderNames: Collection<String>) {
        // With the default cap, twelve folder names keep only the first ten in iteration order,
        // while folders still saves all twelve.
        val cutOff = if (folderNames.size > maxPushers) folderNames.take(maxPushers) else folderNames

        // Folders outside the cut-off lose their pending restart and pusher; cut-off folders
        // without a pusher get one unless their pending job was cancelled. Stopping and thread
        // starts happen after the lock is released.
        val (stopPushers, start) = synchronized(lock) {
            folders = folderNames

            val currentPushers = pushers.keys

            // Folders whose pushers or pending restarts are no longer wanted
            val stop = (currentPushers + pendingJobs.keys - cutOff.toSet()).asSequence()
                .onEach { folderServerId ->
                    pendingJobs.remove(folderServerId)?.cancel()
                }
                .mapNotNull { folderServerId ->
                    pushers.remove(folderServerId)?.let { pusher -> folderServerId to pusher }
                }
                .toMap()

            // Folders that we want to add new pushers for
            val start = (cutOff - currentPushers).asSequence()
                .filterNot { folderServerId -> pendingJobs[folderServerId]?.cancelled == true }
                .onEach(RemoveFolderKeyLambda(this))
                .map(CreatePusherLambda(this))
                .toList()

            stop to start
        }

        for ((name, pusher) in stopPushers) {
            pusher.stop()
            pushCallback.onStop()
        }

        for (folder in start) {
            a_2.a.e("Starting ImapFolderPusher for %s", folder.folderServerId)
            // Each pusher's run executes on its own thread named after its folder.
            thread(name = "ImapFolderPusher-${folder.folderServerId}") {
                folder.run()
            }
        }
    }

    /**
     * Launches on the IO scope, so the caller does not wait for the update.
     */
    fun start() {
        scope.launch {
            updateFolderPushers()
        }
    }

    /**
     * Cancelling the scope first stops a start that has not run yet; clearing folders makes any
     * later rebuild start nothing.
     */
    override fun stop() {
        scope.cancel()

        synchronized(lock) {
            pushers.forEach { (key, value) ->
                value.stop()

                pushCallback.onStop()
            }
            pushers.clear()

            pendingJobs.forEach {
                it.value.cancel()
            }
            pendingJobs.clear()

            folders = emptyList()
        }
    }
}
