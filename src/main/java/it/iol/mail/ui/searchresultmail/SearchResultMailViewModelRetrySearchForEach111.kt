package it.iol.mail.ui.searchresultmail

import kotlinx.coroutines.sync.withLock

/**
 * Under the search lock, adds a verified message unless the search was stopped or cancelled.
 */
internal class SearchResultMailViewModelRetrySearchForEach111(
    val outer: RetrySearchForEachLambda11,
    val index: Long
){
    suspend fun invokeSuspend(){
        // The check and the add run together under the lock, so no other holder of the lock runs
        // between them.
        outer.outer.viewModel.searchLock.withLock {
            // Nothing is added once filter results exist or either cancel flag is set.
            if (!outer.outer.viewModel.hasFilterResults && !outer.outer.viewModel.isCancelled.get() && !outer.outer.cancelled.value) {
                outer.outer.viewModel.addVerifiedMessage(outer.outer.outerIndex, index)
            }
        }
    }
}
