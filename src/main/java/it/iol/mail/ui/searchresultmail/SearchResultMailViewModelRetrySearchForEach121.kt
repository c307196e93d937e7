package it.iol.mail.ui.searchresultmail

import it.iol.mail.data.source.local.database.entities.LocalMessage

import kotlinx.coroutines.sync.withLock

/**
 * Under the search lock, adds the given messages unless the search was stopped or cancelled.
 */
internal class SearchResultMailViewModelRetrySearchForEach121(
    val outer: RetrySearchForEachLambda12,
    val items: List<LocalMessage>
) {
    suspend fun invokeSuspend() {
        // The check and the add run together under the lock, so no other holder of the lock runs
        // between them.
        outer.outer.viewModel.searchLock.withLock {
            // No shimmer messages are added once filter results exist or either cancel flag is
            // set.
            if (!outer.outer.viewModel.hasFilterResults && !outer.outer.viewModel.isCancelled.get() && !outer.outer.cancelled.value) {
                outer.outer.viewModel.addShimmerMessages(outer.outer.outerIndex, items)
            }
        }
    }
}
