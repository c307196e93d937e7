/*
 * Reacts to pagination refresh state, where the triple holds the trigger, whether a refresh is
 * running and whether it is silent. It updates the adapter's visible or silent refreshing flag,
 * hides the empty-folder container while refreshing, and after refreshing stops settles the header
 * and container.
 */
package it.iol.mail.ui.folder

import android.view.View.GONE
import android.view.View.VISIBLE
import ui2.SyncTrigger

internal class PaginationRefreshObserver(private val owner: FolderFragment) : (Triple<SyncTrigger, Boolean, Boolean>) -> Unit {
    override fun invoke(result: Triple<SyncTrigger, Boolean, Boolean>) {
        val refresh = result.second
        val refreshSilent = result.third
        var refreshChanged = false
        val listMessages = owner.viewModel.messages.value ?: emptyList()
        // For a non-silent update, a change in isRefreshing rebuilds the list with the fixed
        // messages; if that flag already matches and refresh is false, a leftover silent flag is
        // cleared instead.
        if(!refreshSilent) {
            owner.adapter?.let {
                if(refresh != it.isRefreshing) {
                    it.enableRefreshing(refresh, owner.getFixedMessageList(listMessages))
                    refreshChanged = true
                } else if(!refresh && refresh != it.isRefreshingSilent) {
                    it.enableRefreshingSilent(refresh)
                    refreshChanged = true
                }
            }
        } else {
            owner.adapter?.let {
                if(refresh != it.isRefreshingSilent) {
                    it.enableRefreshingSilent(refresh)
                    refreshChanged = true
                }
            }
        }

        if(refresh && owner.binding.folderContainer.visibility == VISIBLE) {
            owner.binding.folderContainer.visibility = GONE
        }

        if(!refresh) {
            // The empty-state check runs only on the first update or when an adapter flag just
            // changed, so repeated identical states leave the container alone.
            if(owner.viewModel.firstEntry || refreshChanged) {
                if(owner.viewModel.firstEntry) {
                    owner.viewModel.firstEntry = false
                    if(owner.binding.folderHeader.visibility != GONE) {
                        owner.enableFakeShimmer(false)
                        owner.binding.folderHeader.visibility = GONE
                    }
                }
                // The container shows only for a loaded but empty list with no loading row active,
                // or when the bottom item is hidden.
                if(owner.viewModel.messages.value != null && listMessages.isEmpty() && owner.adapter != null && ((!owner.adapter!!.isRefreshing && !owner.adapter!!.isRefreshingSilent && !owner.adapter!!.enableSearchMore) || (owner.adapter!!.hideBottomItem))) {
                    owner.binding.folderContainer.visibility = VISIBLE
                } else owner.binding.folderContainer.visibility = GONE
            }
            if(owner.binding.swipeRefresh.visibility == GONE) {
                // The Runnable reads the nullable _binding, so it does nothing if the view is gone
                // when it runs.
                owner.runnablePostSwipeRefresh = Runnable {
                    owner._binding?.swipeRefresh?.visibility = VISIBLE
                }
                owner.binding.swipeRefresh.post(owner.runnablePostSwipeRefresh)
            }
        }
    }
}
