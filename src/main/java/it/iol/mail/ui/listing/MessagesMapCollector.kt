/*
 * Maps each upstream list of messages and threads to a listing page response. For every emission
 * it drops the items before the current page, starts header fetches for messages whose headers are
 * missing when the network is up, and builds UI items from the rest. It then compares those items
 * with the use case's currentList. It emits null when nothing changed; otherwise it stores the new
 * list and emits it.
 */
package it.iol.mail.ui.listing

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.IOLMessagesAndThreadsModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MessagesMapCollector(
    private val collector: FlowCollector<PaginatedResponse.Success<List<ListingMessages>>?>,
    private val page: Int,
    private val impl: EmailListingPaginationUseCaseImpl,
    private val currentUser: User,
    private val scope: CoroutineScope,
) : FlowCollector<List<IOLMessagesAndThreadsModel>> {
    override suspend fun emit(mail: List<IOLMessagesAndThreadsModel>) {

        // Offset of the page's first item; e.g. page 2 with pageSize 20 gives 40, so 40 items are
        // dropped, and a shorter list leaves nothing.
        val afterIdx = page * impl.pageSize

        Timber.v("mail.size: ${mail.size}")

        val fullList = mail.drop(afterIdx)

        val messages = fullList
            .filterIsInstance<IOLMessagesAndThreadsModel.Message>()
        // A null headerLoaded marks a message whose header has not been fetched yet.
        val headerNotLoaded = messages.filter { it.iolMessage.headerLoaded == null }

        Timber.v("fullList.size: ${fullList.size}")

        // Fetches start only when there is something to load and the network is available; in
        // either case those messages are left out below.
        if (headerNotLoaded.isNotEmpty() && impl.appReachability.isNetworkAvailable()) {
            Timber.v("headerNotLoaded.size: ${headerNotLoaded.size}")

            val msgs = headerNotLoaded.map { it.iolMessage }
            impl.fetchCurrentPageMessageHeaders(afterIdx, msgs, currentUser, scope)
        }

        // Threads pass through unchanged, while messages are kept only once their header is
        // loaded, so pending messages do not reach the UI yet.
        val mailLoaded = fullList.filter { it !is IOLMessagesAndThreadsModel.Message || it.iolMessage.headerLoaded != null }


        val result = impl.getMessageAndThreadUI(
            messageAndThreadList = mailLoaded,
            showAvatar = currentUser.showAvatar,
            showSnippet = currentUser.showSnippet,
        )

        // Equal size with no element of currentList missing from the result counts as unchanged,
        // so null is emitted instead of a repeated page.
        val success =
            if (impl.currentList.size == result.size && (impl.currentList subtract result.toSet()).isEmpty()) {
                null
            } else {
                impl.currentList = result
                Timber.v("currentList.size: ${impl.currentList.size}")
                PaginatedResponse.Success(
                    data = impl.currentList,
                    currentPage = 1,
                )
            }
        collector.emit(success)
    }
}
