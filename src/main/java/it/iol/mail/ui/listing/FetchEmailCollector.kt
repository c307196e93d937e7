/*
 * Publishes each page response to the list state. A success moves the view model's page past the
 * one just received, and any non-loading result triggers message observation.
 */
package it.iol.mail.ui.listing

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetch email collector
 */
internal class FetchEmailCollector(private val viewModel: NewListingViewModel): FlowCollector<PaginatedResponse<out List<ListingMessages>>> {
    override suspend fun emit(value: PaginatedResponse<out List<ListingMessages>>) {
        viewModel._rvList.value = value
        if (value is PaginatedResponse.Success) {
            viewModel.page = value.currentPage + 1
        }
        if (value !is PaginatedResponse.Loading) {
            viewModel.observeMessages()
        }
    }
}
