/*
 * Fetches message structures for several uids at once, one child coroutine per uid, and hands
 * mailEngine callbacks that write the results back into the view model. The verified and shimmer
 * callbacks take searchLock and do nothing once isCancelled is set. The listener collects pending
 * ids. The error callback sorts each failure into rateLimitedUids, loginErrors or the
 * hasDownloadError flag. coroutineScope returns only after every launched fetch finishes, so the
 * list and map passed in are complete when the call returns.
 */
package it.iol.mail.ui.searchresultmail

import com.melletix.k9.mail.ImapFolderListener
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import it.iol.mail.data.source.local.database.entities.FilterSearch
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

suspend fun SearchResultMailViewModel.downloadMessagesStructure(
    folderId: Long,
    user: User,
    uidToMessageId: Map<String, Long>,
    idToMessages: Map<Long, List<LocalMessage>>,
    filterSearch: FilterSearch = FilterSearch(),
    isRetry: Boolean = false,
    rateLimitedUids: MutableList<String> = mutableListOf(),
    loginErrors: MutableMap<String, Exception> = mutableMapOf()
) = coroutineScope {
    var stopped = false

    // Each uid gets its own coroutine, so callbacks can fire concurrently, and that is why the
    // shared collections below are locked.
    uidToMessageId.keys.forEachIndexed { _, uid ->
        launch {
            // A uid with no entry in idToMessages is skipped. Otherwise its messages are keyed by
            // their id as a string (id 42 becomes "42"), and a duplicate id keeps the last
            // message.
            idToMessages[uidToMessageId[uid]]?.associateBy { it.id.toString() }?.let {
                mailEngine.fetchMessagesStructure(
                    user,
                    uid,
                    it,
                    isCancelled,
                    filterSearch,
                    { messageId: Long ->
                        runBlocking {
                            // runBlocking lets this plain callback take the suspending lock, and
                            // the cancel check runs inside the lock.
                            searchLock.withLock {
                                if (!isCancelled.get() && !stopped) {
                                    addVerifiedMessage(
                                        folderId,
                                        messageId
                                    )
                                }
                            }
                        }
                    },
                    { messages: List<*> ->
                        runBlocking {
                            // Same locked, cancel-checked pattern, applied to a whole list of
                            // messages at once.
                            searchLock.withLock {
                                if (!isCancelled.get() && !stopped) {
                                    addShimmerMessages(
                                        folderId,
                                        messages
                                    )
                                }
                            }
                        }
                    },
                    object : ImapFolderListener {
                        override fun a(id: Long) {
                            // This locks on the view model itself, not on searchLock. The list is
                            // created on the first id and published again after every add.
                            synchronized(this@downloadMessagesStructure) {
                                if (pendingMessageIds == null) pendingMessageIds = mutableListOf()
                                pendingMessageIds?.add(id)
                                mutablePendingIds.value = pendingMessageIds
                            }
                        }
                    },
                    { failedUid: String, e: Exception ->
                        if (!isCancelled.get() && !stopped) {
                            // Failures are matched by exact message text and deferred only on the
                            // first pass; on a retry they fall through to the error branch.
                            if (!isRetry && e is MessagingException && (e.message == "Capability rate limit" || e.message == "Too many simultaneous connections")) {
                                synchronized(rateLimitedUids) {
                                    // Several fetch coroutines may add here at once, hence the
                                    // lock on the list itself.
                                    rateLimitedUids.add(failedUid)
                                }
                            } else {
                                Timber.e(
                                    e,
                                    "Error"
                                )
                                synchronized(loginErrors) {
                                    // Only a LoginException is recorded, and a later one for the
                                    // same uid replaces the earlier entry; every non-deferred
                                    // error also sets hasDownloadError.
                                    if (e is LoginException) {
                                        loginErrors[failedUid] = e
                                    }
                                }
                                hasDownloadError = true
                            }
                        }
                    }
                )
            }
        }
    }
}
