/*
 * Passes the user, term, query, cancel flag, filter and fixed options to
 * model.mailEngine.searchMessages along with four callbacks. Verified ids and shimmer batches are
 * added under folderId only while neither model.isCancelled nor the shared stopped reference is
 * set. Pending ids accumulate in model.pendingMessageIds. Folder errors go to rateLimited when
 * they match rate limiting; otherwise they set hasDownloadError and record login failures per
 * folder.
 */
package it.iol.mail.ui.searchresultmail

import com.melletix.k9.mail.ImapFolderListener
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import it.iol.mail.data.source.local.database.entities.FilterSearch
import it.iol.mail.data.source.local.database.entities.User
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

// Lambda: cerca il termine nel corpo dei messaggi sul server e inoltra risultati ed errori al view model
class SearchBodyLambda(
    private val user: User,
    private val searchTerm: String,
    private val filter: FilterSearch?,
    private val stopped: Ref.BooleanRef,
    private val skipRateLimit: Boolean,
    private val model: SearchResultMailViewModel,
    private val scope: CoroutineScope,
    private val query: String,
    private val flag: Boolean,
    private val folderId: Long,
    private val rateLimited: MutableList<String>,
    private val loginErrors: MutableMap<String, Exception>,
) {
    suspend fun run() {
        model.mailEngine.searchMessages(
            user,
            user.email,
            searchTerm,
            query,
            model.isCancelled,
            true,
            false,
            flag,
            filter,
            { messageId ->
                runBlocking {
                    // runBlocking lets this plain callback wait on the suspending searchLock, so
                    // the addition does not interleave with others holding that lock.
                    model.searchLock.withLock {
                        // The check happens inside the lock, so a result that arrives after cancel
                        // or stop is dropped.
                        if (!model.isCancelled.get() && !stopped.element)
                            model.addVerifiedMessage(folderId, messageId)
                    }
                }
            },
            { messages ->
                runBlocking {
                    model.searchLock.withLock {
                        if (!model.isCancelled.get() && !stopped.element)
                            model.addShimmerMessages(folderId, messages)
                    }
                }
            },
            object : ImapFolderListener {
                override fun a(messageId: Long) {
                    // The list is created on the first id. Each later id is appended to it, and
                    // the same list is published again.
                    if (model.pendingMessageIds == null) model.pendingMessageIds = mutableListOf()
                    model.pendingMessageIds?.add(messageId)
                    model.mutablePendingIds.value = model.pendingMessageIds
                }
            },
            { folderName: String, exception: Exception ->
                if (!model.isCancelled.get() && !stopped.element) {
                    // Only these two exact messages count as rate limiting, and only when
                    // skipRateLimit is false. Anything else is logged as an error.
                    if (!skipRateLimit && exception is MessagingException &&
                        (exception.message == "Capability rate limit" ||
                                exception.message == "Too many simultaneous connections")
                    ) {
                        rateLimited.add(folderName)
                    } else {
                        Timber.e(exception, "error on search")
                        model.hasDownloadError = true
                        // Writes to the loginErrors map, held outside this object, are
                        // synchronized on it. Non-login errors leave it unchanged.
                        synchronized(loginErrors) {
                            if (exception is LoginException) loginErrors[folderName] = exception
                        }
                    }
                }
            }
        )
    }
}
