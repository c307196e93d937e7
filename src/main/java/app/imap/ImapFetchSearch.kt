/*
 * Searches IMAP folders. fetchMessages wraps each uid in a SingleImapOperation running a
 * SearchFolderTask and runs them all through one ImapMultiOperationHandler on the caller's scope.
 * Before running it, the handler is stored in fetchJob under lock. Every task shares one Ref cell
 * and the same folderIds list. searchFolder searches a single folder borrowed from the pool.
 */
package app.imap

import com.melletix.k9.mail.FolderSearchResult
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.store.imap.ImapMultiOperationException
import mail.imap.operation.FolderInfo2
import mail.imap.operation.ImapMultiOperationHandler
import mail.imap.operation.SingleImapOperation
import fp.a0_2
import h9.ConnectionProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import mail.search.ErrorCallback
import search.SearchReturnCriteria
import java.util.ArrayList

class ImapFetchSearch(@JvmField val store: FolderInfo2) {
    @JvmField
    val pool: FolderPool = ImapFolderPool(store)

    @JvmField
    val lock = Any()

    suspend fun fetchMessages(scope: CoroutineScope, uids: List<String>, searchableInfo: SearchReturnCriteria, isAllSearch: Boolean, folderIds: ArrayList<Long>, progress: a0_2, errorListener: ErrorCallback): List<Long> {
        // Shared with every per-folder task; each task may replace the value.
        val lastResult = Ref.ObjectRef<Any?>()
        lastResult.element = progress
        return try {
            // The handler's concurrency is set to 8 before the operations are added.
            val task = ImapMultiOperationHandler<Unit>(store)
            task.concurrency = 8
            task.scope = scope
            task.setOperations(ArrayList(uids.map { uid ->
                SingleImapOperation(uid, SearchFolderTask(searchableInfo, isAllSearch, folderIds, uid, lastResult, null))
            }))
            synchronized(lock) { fetchJob = task }
            task.execute()
            errorListener.onComplete()
            // folderIds is returned both on success and on failure, so the caller gets the same
            // list that every SearchFolderTask was given.
            folderIds
        } catch (e: Exception) {
            // Rethrowing CancellationException lets coroutine cancellation propagate instead of
            // reaching errorListener.
            if (e is CancellationException) throw e
            // For an ImapMultiOperationException the wrapped cause is reported instead of the
            // wrapper, and that cause may be null.
            errorListener.onError(if (e is ImapMultiOperationException) e.cause as Exception? else e)
            folderIds
        }
    }
    @JvmField
    var fetchJob: ImapMultiOperationHandler<Unit>? = null

    @Throws(LoginException::class, MessagingException::class)
    fun searchFolder(folderName: String, criteria: SearchReturnCriteria, isAllSearch: Boolean, connProvider: ConnectionProvider): FolderSearchResult<List<String>> {
        val folderInfo = pool.openFolder(folderName, connProvider)
        try {
            // The uids come out in RemoteMessageComparator order, because the sorting happens
            // before they are mapped.
            val messages = folderInfo.folder.search(criteria, isAllSearch).sortedWith(RemoteMessageComparator())
            return FolderSearchResult(messages.map { it.uid }, folderInfo.imapFolderId)
        } finally {
            // The folder goes back to the pool even when the search or the sort throws.
            pool.closeFolder(folderInfo, false)
        }
    }
}
