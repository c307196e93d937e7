/*
 * Runs the first search of one folder through the view model's mail engine. It hands found ids to
 * SearchVerifyLambda and result pages to SearchLoadPageLambda, which both add to the results under
 * searchLock only while no stop flag is set. Folder-change notices are added to pendingMessageIds
 * under the view model's monitor and published through mutablePendingIds. Errors caused by the
 * server's connection limits go into pending instead of being reported, so that folder can be
 * searched again.
 */
package it.iol.mail.ui.searchresultmail

import com.melletix.k9.mail.ImapFolderListener
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import it.iol.mail.data.source.local.database.entities.FilterSearch
import it.iol.mail.data.source.local.database.entities.User
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.types.typeUtil.k1
import timber.log.Timber

// Searches a single folder. Folders rejected because of server connection
// limits are collected in pending so that they can be searched again.
internal class SearchInlinedLambda(
    private val viewModel: SearchResultMailViewModel,
    private val user: User,
    private val query: String,
    private val folderName: String,
    private val cancelled: Ref.BooleanRef,
    private val hasAttachments: Boolean,
    private val isUnread: Boolean,
    private val filterSearch: FilterSearch,
    private val folderId: Long,
    private val pending: MutableList<String>,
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
                k1 { SearchVerifyLambda(viewModel, cancelled, folderId, id).run() }
            },
            callbackOnMoreMessages = { items: List<MessageItem> ->
                k1 { SearchLoadPageLambda(viewModel, cancelled, folderId, items).run() }
            },
            callbackOnFolderChanged = ImapFolderListener { messageId: Long ->
                synchronized(viewModel) {
                    // Locking on the view model makes the null check, the creation and the add one
                    // step, so two notices can't each create a separate list.
                    if (viewModel.pendingMessageIds == null) {
                        viewModel.pendingMessageIds = ArrayList()
                    }
                    viewModel.pendingMessageIds!!.add(messageId)
                    viewModel.mutablePendingIds.value = viewModel.pendingMessageIds!!
                }
            },
            callbackError = { folder: String, e: Exception ->
                if (!viewModel.hasFilterResults && !viewModel.isCancelled.get() && !cancelled.element) {
                    // The match is on the exact message text. A MessagingException with any other
                    // wording, or another exception type with these words, takes the error branch.
                    if (e is MessagingException && (e.message == "Capability rate limit" || e.message == "Too many simultaneous connections")) {
                        // A folder queued here isn't logged and doesn't set hasDownloadError, so a
                        // connection limit alone never shows as a download error.
                        pending.add(folder)
                    } else {
                        Timber.e(e, "failed on search")
                        viewModel.hasDownloadError = true
                        synchronized(errors) {
                            // The errors map comes from outside and is guarded by its own monitor.
                            // Only login failures are kept, one per folder.
                            if (e is LoginException) {
                                errors[folder] = e
                            }
                        }
                    }
                }
            }
        )
    }
}
