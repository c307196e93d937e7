/*
 * Runs a list of SingleImapOperation jobs in parallel against IMAP folders and returns their
 * results in list order. setOperations numbers the jobs and loads a shared queue. execute then
 * starts concurrency worker coroutines in scope, and each one pops a job, borrows a folder from
 * connectionManager, runs the job and releases the folder. cancelAll may run from another thread.
 * It takes the same lock that workers take before each job, cancels scope and releases every
 * folder listed in activeFolderIds.
 */
package mail.imap.operation

import com.flurry.sdk.y0_2
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.StopPendingOpException
import com.melletix.k9.mail.TooManySimultaneousConnections
import com.melletix.k9.mail.store.imap.ImapMultiOperationException
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import log.Logger
import mail.imap.folder.ImapFolderId

class ImapMultiOperationHandler<T>(

    private val connectionManager: ImapConnectionManager

) {

    internal var scope = CoroutineScope(Dispatchers.IO)
    /**
     * Number of workers execute starts; when fewer jobs are queued, the extra workers find the
     * queue empty and finish at once.
     */
    internal var concurrency = 8
    private var operationCount: Int = 0
    /**
     * Jobs not yet started; workers take from index 0, and a job refused for too many connections
     * goes back to index 0.
     */
    private var pendingOperations = ArrayList<SingleImapOperation<T>>()
    private val lock = Any()
    private var cancelled = false
    /**
     * Folders borrowed and not yet released by their worker, guarded by lock so the failure path
     * and cancelAll can release folders still in use.
     */
    private val activeFolderIds = ArrayList<ImapFolderId>()

    suspend fun execute(): List<T> {
        if (pendingOperations.isEmpty()) {
            return emptyList()
        }
        val totalOpsCount = pendingOperations.size
        Logger.debug(
            "ImapMultiOpHandler: starting operation execution on %s pendingOperations",
            totalOpsCount
        )

        val result = LinkedHashMap<Int, T>()
        val handles = ArrayList<ImapConnection>()
        var error: Exception? = null
        val coroutines = ArrayList<Deferred<Unit>>()

        for (i in 1..concurrency) {

            val coroutine = scope.async {
                // Connection of this worker's last successful job, reused for its next job and
                // cancelled when the worker stops.
                val activeHandle = Ref.ObjectRef<ImapConnection?>()
                while (true) {
                    val operation = synchronized(pendingOperations) {
                        // Get first operation from list of pendingOperations
                        if (pendingOperations.isEmpty()) null else pendingOperations.removeAt(0)
                    } ?: break

                    // grab a connection and determine the next available folder to use
                    val folderInfo = synchronized(lock) {
                        // check cancel signal.
                        coroutineContext.ensureActive()
                        // Because the cancellation check and the add to activeFolderIds share a
                        // lock with cancelAll, a folder is either borrowed before cancelAll and
                        // released by it, or never borrowed after it.
                        val folderInfo = connectionManager.getFolderInfo(operation.description)
                        // From the second job on, this worker's previous connection replaces the
                        // folder's own.
                        activeHandle.element?.let { handle ->
                        folderInfo.folder.connection = handle
                        }
                        activeFolderIds.add(folderInfo.imapFolderId)
                        return@synchronized folderInfo
                    }

                    val folder = folderInfo.folder
                    val folderId = folderInfo.imapFolderId

                    // perform the IMAP operation
                    val response = try {
                        val connectionId = folder.connection?.id
                        Logger.trace(
                            "ImapMultiOpHandler: will call execute operation (operationId: %s, connectionId: %s)",
                            operation.operationId, connectionId
                        )

                        // The lambda lets the job poll for cancellation; ensureActive throws
                        // CancellationException once scope is cancelled.
                        val response = operation.execute(folder) {
                            synchronized(lock) {
                                // check cancel signal.
                                coroutineContext.ensureActive()
                            }
                        }
                        Logger.trace(
                            "ImapMultiOpHandler: did execute operation (operationId: %s, connectionId: %s)",
                            operation.operationId, folder.connection?.id
                        )
                        response
                    } catch (opExp: Exception) {

                        Logger.error(
                            "ImapMultiOpHandler: error operation (operationId: %s, connectionId: %s)",
                            operation.operationId, folder.connection?.id
                        )
                        // Remove from active folder list and release it
                        synchronized(lock) {
                            connectionManager.releaseFolder(folderId)
                            activeFolderIds.remove(folderId)
                        }
                        // A login refused for too many connections requeues the job at the front,
                        // but this worker still stops and leaves the job to another worker.
                        if (opExp is LoginException &&
                            opExp.cause is TooManySimultaneousConnections
                        ) {
                            // Error too many connections try again.
                            Logger.debug(
                                "ImapMultiOpHandler: connection pool exhausted (operationId: %s, connectionId: %s)",
                                operation.operationId, folder.connection?.id
                            )
                            synchronized(pendingOperations) {
                                pendingOperations.add(0, operation)
                            }
                        } else if (opExp is StopPendingOpException) {
                            // This failure fails the Deferred; because scope holds a plain Job, it
                            // also cancels scope and every other worker, and awaitAll below
                            // throws.
                            activeHandle.element?.cancel()
                            activeHandle.element?.let { synchronized(handles) { handles.remove(it) } }
                            throw opExp
                        }
                        // Any other failure is recorded and ends only this worker; jobs it did not
                        // take stay queued for the rest.
                        error = opExp
                        break
                    }
                    // Only a successful job's connection becomes the worker's handle and is listed
                    // in handles for cancellation on failure.
                    activeHandle.element = folder.connection
                    folder.connection?.let { synchronized(handles) { handles.add(it) } }
                    synchronized(lock) {
                        connectionManager.releaseFolder(folderId)
                        activeFolderIds.remove(folderId)
                    }
                    // Keyed by operationId so list order can be restored after workers finish out
                    // of order.
                    synchronized(result) { result[operation.operationId] = response }
                }
                // Reached when the queue is empty or after an ordinary failure; the worker's
                // reused connection is cancelled.
                activeHandle.element?.cancel()
                activeHandle.element?.let { synchronized(handles) { handles.remove(it) } }
            }
            coroutines.add(coroutine)
        }

        try {
            coroutines.awaitAll()
        } catch (ex: Exception) {
            // The list is copied under the lock and cancelled outside it, so the handles lock is
            // not held while connections are cancelled.
            synchronized(handles) { handles.toList() }.forEach { imapConnection ->
                imapConnection.cancel()
            }
            // Folders still listed belong to jobs cut off mid-run whose workers never reached
            // their own release.
            synchronized(lock) {
                activeFolderIds.forEach { folderId ->
                    connectionManager.releaseFolder(folderId)
                }
                activeFolderIds.clear()
            }

            // After cancelAll, the value thrown comes from y0_2.c with this message and ex, in
            // place of ex.
            if (cancelled) {
                throw y0_2.c("ImapMultiOpHandler: cancelled", ex)
            }

            val cause = ex.cause
            // A CancellationException with a cause is unwrapped so the caller sees the failure
            // behind it.
            if (ex is CancellationException && cause != null) {
                throw cause
            }

            throw ex
        } finally {
            val successfulCount = synchronized(result) { result.size }
            // Counts both failed jobs and jobs never run; 10 jobs with 7 results logs 3 failed.
            val failedCount: Int = totalOpsCount - successfulCount
            Logger.info(
                "ImapMultiOpHandler: execution finished, successful ops:%s failed ops:%s scope active:%s",
                successfulCount, failedCount, scope.isActive
            )
        }

        // Partial success wins. With jobs 0, 1 and 2 where job 1 failed, the TreeMap sorts by
        // operationId and the caller gets [r0, r2].
        if (result.isNotEmpty()) {
            // some operations have succeeded, return their results
            return TreeMap(result).values.toList()
        }

        // Reached only when no job succeeded; error holds the failure written last by any worker.
        throw ImapMultiOperationException(error)
    }

    /**
     * Cancelling scope makes each worker's next ensureActive throw. Setting cancelled makes
     * execute report cancellation. Each active folder gets cancelOperations(interrupt = true) and
     * is released.
     */
    fun cancelAll() {
        Logger.info("ImapMultiOpHandler: cancelAll operations from handler")

        synchronized(lock) {
            scope.cancel()
            cancelled = true
            activeFolderIds.forEach { folderId ->
                connectionManager.findFolderInfo(folderId)?.folder?.cancelOperations(interrupt = true)
                connectionManager.releaseFolder(folderId)
            }
            activeFolderIds.clear()
        }
    }

    /**
     * Numbers jobs 0 to n-1 in list order, changing the caller's objects. It queues a copy, so
     * execute's removals leave the caller's list alone. Must run before execute.
     */
    fun setOperations(operations: ArrayList<SingleImapOperation<T>>) {
        operations.forEachIndexed { index, operation ->
            operation.operationId = index
        }
        this.pendingOperations = ArrayList(operations)
        operationCount = operations.size
    }

}
