/*
 * Decides whether to request another page of results: after checking search state, connectivity
 * and the loading flag, it marks loading, bumps the retry multiplier and calls downloadMessages
 * for the user.
 */
package it.iol.mail.ui.searchresultmail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.network.monitoring.ConnectivityStateHolder

import timber.log.Timber

/**
 * Downloads the next page when online, idle and not all messages have been downloaded yet.
 */
internal class SearchResultMailViewModelPaginationSync1(
    val viewModel: SearchResultMailViewModel,
    val user: User
) {
    suspend fun invokeSuspend() {
        // A null loading value counts as not loading.
        if (viewModel.isSearching || !ConnectivityStateHolder.instance.isConnected() || (viewModel.mutableSearchLoading.value != null && viewModel.mutableSearchLoading.value == true)) {
            return
        }
        val currentIndex = viewModel.downloadIndex.get()
        // Without a filtered list the bound is -1, so no page is fetched.
        val maxSize = viewModel.filteredMessages?.size ?: -1
        if (currentIndex < maxSize) {
            Timber.d("*-------- paginationSync")
            viewModel.hasSearchedOnce = true
            viewModel.mutableSearchLoading.k(true)
            viewModel.retryMultiplier++
            viewModel.downloadMessages(user, false)
            return
        }
    }
}
