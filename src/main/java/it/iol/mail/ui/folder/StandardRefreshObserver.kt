/*
 * Mirrors the standard refresh state onto the swipe-refresh spinner; when refreshing ends it
 * finishes first-entry setup once and re-shows the swipe-refresh view through a posted Runnable.
 */
package it.iol.mail.ui.folder

import android.view.View.GONE
import android.view.View.VISIBLE
import ui2.SyncTrigger

internal class StandardRefreshObserver(private val owner: FolderFragment) : (Pair<SyncTrigger, Boolean>) -> Unit {
    override fun invoke(result: Pair<SyncTrigger, Boolean>) {
        // The spinner is written only when its state differs.
        if (result.second != owner.binding.swipeRefresh.isRefreshing) owner.binding.swipeRefresh.isRefreshing = result.second
        if(!result.second) {
            // Clearing firstEntry here means the header removal and empty-state check run on the
            // first finished refresh only; PaginationRefreshObserver clears the same flag.
            if(owner.viewModel.firstEntry) {
                owner.viewModel.firstEntry = false
                if(owner.binding.folderHeader.visibility != GONE) {
                    owner.enableFakeShimmer(false)
                    owner.binding.folderHeader.visibility = GONE
                }
                val listMessages = owner.viewModel.messages.value ?: emptyList()
                if(owner.viewModel.messages.value != null && listMessages.isEmpty() && owner.adapter != null && ((!owner.adapter!!.isRefreshing && !owner.adapter!!.isRefreshingSilent && !owner.adapter!!.enableSearchMore) || (owner.adapter!!.hideBottomItem))) {
                    owner.binding.folderContainer.visibility = VISIBLE
                } else owner.binding.folderContainer.visibility = GONE
            }
            // The Runnable goes through the nullable _binding, so it does nothing if the view is
            // gone by then.
            owner.runnablePostSwipeRefresh = Runnable {
                owner._binding?.swipeRefresh?.visibility = VISIBLE
            }
            owner.binding.swipeRefresh.post(owner.runnablePostSwipeRefresh)
        }
    }
}
