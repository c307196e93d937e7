/*
 * Applies the search-more flag to the adapter, rebuilding its list only when the flag changes,
 * then recomputes the empty-folder container unless a standard or pagination refresh is running.
 */
package it.iol.mail.ui.folder

import android.view.View.GONE
import android.view.View.VISIBLE

internal class SearchMoreObserver(private val owner: FolderFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val listMessages = owner.viewModel.messages.value ?: emptyList()
        owner.adapter?.let {
            if(it.enableSearchMore != value) it.enableSearchMore(value, owner.getFixedMessageList(listMessages))
        }
        val resultRefreshingStandard = owner.viewModel.refreshingStandard.value
        val resultRefreshingPagination = owner.viewModel.refreshingPagination.value
        // A refresh state that has not emitted yet counts as not refreshing.
        val isRefreshing = (resultRefreshingStandard?.second ?: false) || (resultRefreshingPagination?.second ?: false)
        if(!isRefreshing) {
            // Visible only for a loaded, empty list with no loading rows, or with the bottom item
            // hidden.
            if(owner.viewModel.messages.value != null && listMessages.isEmpty() && owner.adapter != null && ((!owner.adapter!!.isRefreshing && !owner.adapter!!.isRefreshingSilent && !owner.adapter!!.enableSearchMore) || (owner.adapter!!.hideBottomItem))) {
                owner.binding.folderContainer.visibility = VISIBLE
            } else owner.binding.folderContainer.visibility = GONE
        }
    }
}
