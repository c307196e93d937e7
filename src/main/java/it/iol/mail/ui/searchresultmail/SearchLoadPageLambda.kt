package it.iol.mail.ui.searchresultmail

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

// Adds a page of found messages to the results, unless the search was stopped.
internal class SearchLoadPageLambda(
    private val viewModel: SearchResultMailViewModel,
    private val cancelled: Ref.BooleanRef,
    private val folderId: Long,
    private val items: List<MessageItem>
) {
    suspend fun run() {
        viewModel.searchLock.withLock {
            // Checked under searchLock, so no page is added once filter results are shown or
            // either cancel flag is set.
            if (!viewModel.hasFilterResults && !viewModel.isCancelled.get() && !cancelled.element) {
                viewModel.addShimmerMessages(folderId, items)
            }
        }
    }
}
