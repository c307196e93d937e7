/*
 * Cold flow that wraps an upstream flow of message and thread lists and turns each emission into a
 * paged listing response, or null when unchanged, by delegating to MessagesMapCollector.
 */
package it.iol.mail.ui.listing

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.IOLMessagesAndThreadsModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesMappedFlow(
    private val upstream: Flow<List<IOLMessagesAndThreadsModel>>,
    private val page: Int,
    private val impl: EmailListingPaginationUseCaseImpl,
    private val currentUser: User,
    private val scope: CoroutineScope,
) : Flow<PaginatedResponse.Success<List<ListingMessages>>?> {
    override suspend fun collect(collector: FlowCollector<PaginatedResponse.Success<List<ListingMessages>>?>) {
        // Each collection gets a fresh collector, while the comparison state lives in the shared
        // impl.
        upstream.collect(MessagesMapCollector(collector, page, impl, currentUser, scope))
    }
}
