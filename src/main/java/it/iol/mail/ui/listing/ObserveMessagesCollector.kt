/*
 * Forwards each non-null emission from the observed message flow into the list state. Null
 * emissions are ignored, so the list keeps its previous value.
 */
package it.iol.mail.ui.listing

import kotlinx.coroutines.flow.FlowCollector

/**
 * Observe messages collector
 */
internal class ObserveMessagesCollector(private val viewModel: NewListingViewModel) : FlowCollector<PaginatedResponse<out List<ListingMessages>>?> {
    override suspend fun emit(value: PaginatedResponse<out List<ListingMessages>>?) {
        uv.a.a.e("Observing messages changes || list size = ${(value as? PaginatedResponse.Success)?.data?.size}")
        value?.run {
            viewModel._rvList.value = this
        }
    }
}
