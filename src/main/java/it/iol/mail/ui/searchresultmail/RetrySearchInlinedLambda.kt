/*
 * Runs another search of one folder through the view model's mail engine, and feeds each callback
 * back into shared view-model state. Found ids and result pages are added under the view model's
 * searchLock. They are added only while hasFilterResults, the view model's isCancelled flag and
 * the per-run cancelled ref are all false. Folder-change notices grow pendingMessageIds and
 * publish it again. Errors set hasDownloadError, and LoginException instances are kept by folder
 * in the shared errors map. No error here queues the folder for another try.
 */
package it.iol.mail.ui.searchresultmail

import com.melletix.k9.mail.ImapFolderListener
import com.melletix.k9.mail.LoginException
import it.iol.mail.data.source.local.database.entities.FilterSearch
import it.iol.mail.data.source.local.database.entities.User
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.types.typeUtil.k1
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

// Retries the search on a single folder, feeding found ids, result pages,
// pending message ids and errors back into the view model.
internal class RetrySearchInlinedLambda(
    private val folderName: String,
    private val viewModel: SearchResultMailViewModel,
    private val cancelled: Ref.BooleanRef,
    private val user: User,
    private val query: String,
    private val hasAttachments: Boolean,
    private val isUnread: Boolean,
    private val filterSearch: FilterSearch,
    private val folderId: Long,
    private val errors: MutableMap<String, Exception>
) {
    suspend fun run() {
        val mailEngine = viewModel.mailEngine
        mailEngine.searchMessages(
            user,
            user.email,
            query,
            folderName,
            viewModel.isCancelled,
            excludeTrash = false,
            hasAttachment = hasAttachments,
            isUnread = isUnread,
            filterSearch = filterSearch,
            callbackOnMessageId = { id: Long ->
                k1 {
                    // The same mutex guards SearchVerifyLambda and SearchLoadPageLambda, so the
                    // stop check and the add happen as one step for every writer.
                    viewModel.searchLock.withLock {
                        // All three stop conditions are read inside the lock, so an id that
                        // arrives after filtering begins or after either cancel flag is set is
                        // dropped.
                        if (!viewModel.hasFilterResults && !viewModel.isCancelled.get() && !cancelled.element) {
                            viewModel.addVerifiedMessage(folderId, id)
                        }
                    }
                }
            },
            callbackOnMoreMessages = { items: List<MessageItem> ->
                k1 {
                    viewModel.searchLock.withLock {
                        if (!viewModel.hasFilterResults && !viewModel.isCancelled.get() && !cancelled.element) {
                            viewModel.addShimmerMessages(folderId, items)
                        }
                    }
                }
            },
            callbackOnFolderChanged = ImapFolderListener { messageId: Long ->
                if (viewModel.pendingMessageIds == null) {
                    // The list is created only while the field is null, so later notices add to
                    // the same list.
                    viewModel.pendingMessageIds = ArrayList()
                }
                viewModel.pendingMessageIds!!.add(messageId)
                // Each notice publishes the whole list of ids so far, not just the new id.
                viewModel.mutablePendingIds.value = viewModel.pendingMessageIds!!
            },
            callbackError = { folder: String, e: Exception ->
                if (!viewModel.hasFilterResults && !viewModel.isCancelled.get() && !cancelled.element) {
                    Timber.e(e, "Error")
                    viewModel.hasDownloadError = true
                    synchronized(errors) {
                        // Only login failures are recorded by folder. A later LoginException for
                        // the same folder replaces the earlier one, and any other exception leaves
                        // only the hasDownloadError flag.
                        if (e is LoginException) {
                            errors[folder] = e
                        }
                    }
                }
            }
        )
    }
}
