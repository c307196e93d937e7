/*
 * Publishes pull-to-refresh responses to the list state. With pagination reset, each emission
 * first returns to the first page, and a success then moves the page past the one received.
 */
package it.iol.mail.ui.listing

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for pull to refresh
 */
internal class PullToRefreshCollector(
    private val resetPagination: Boolean,
    private val viewModel: NewListingViewModel
) : FlowCollector<PaginatedResponse<out List<ListingMessages>>> {
    override suspend fun emit(result: PaginatedResponse<out List<ListingMessages>>) {
        if (resetPagination) {
            viewModel.setFirstPage()
        }
        viewModel._rvList.value = result
        if (result is PaginatedResponse.Success) {
            if (resetPagination) {
                viewModel.page = result.currentPage + 1
            }
            viewModel._alignFlagsInTabletMode.value = result.data
        }
        // Any finished result, whether a success or not, triggers message observation again.
        if (result !is PaginatedResponse.Loading) {
            viewModel.observeMessages()
        }
    }
}
