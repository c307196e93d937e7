/*
 * Loads more messages as the user scrolls the listing. Scroll-state callbacks record in a shared
 * boolean ref whether a scroll is under way. Each scroll callback then asks the fragment's view
 * model to fetch more email, but only when the last visible row is near the end and the adapter
 * allows paging.
 */
package it.iol.mail.ui.listing

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class NewListingRecyclerScrollListener(
    private val isScrolling: Ref.BooleanRef,
    private val currentLinearLayoutManager: LinearLayoutManager,
    private val fragment: NewListingFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Any state other than idle, such as dragging or settling, counts as scrolling, and
        // callers holding the same ref see the change.
        isScrolling.element = newState != RecyclerView.SCROLL_STATE_IDLE
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Example: with 20 items a fetch starts once the last visible position reaches 18, since
        // 18 >= 20 - 2.
        val totalItemCount = currentLinearLayoutManager.itemCount
        val lastVisibleItemPosition = currentLinearLayoutManager.findLastVisibleItemPosition()
        // If the fragment has no adapter yet, no fetch happens.
        fragment.recyclerViewAdapter?.let { messagePaginable ->
            // Load the next page once the user scrolls near the end of the list.
            if (isScrolling.element && lastVisibleItemPosition >= totalItemCount - 2 &&
                messagePaginable.canPaginate &&
                messagePaginable.isPaginating.not()
            ) {
                fragment.viewModel.fetchEmail()
            }
        }
    }
}
