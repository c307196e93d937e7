/*
 * Scroll listener for a RecyclerView linked to an InfiniteViewPager2; once scrolling settles into
 * the idle state, it reads the pager's current item.
 */
package app.club2

import androidx.recyclerview.widget.RecyclerView
import it.telberio.mail.services.InfiniteViewPager2

class InfinitePagerScrollListener (
    private val pager: InfiniteViewPager2
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) pager.let {
            val currentItem = it.currentItem
        }
    }
}
