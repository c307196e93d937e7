/*
 * Watches a RecyclerView's scroll state and, once scrolling settles to idle, reads the attached
 * infinite pager's current item.
 */
package app.club.showcase

import androidx.recyclerview.widget.RecyclerView
import it.telberio.mail.services.InfiniteViewPager2

class PagerScrollListener(val pager: InfiniteViewPager2): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            pager.currentItem
        }
    }
}
