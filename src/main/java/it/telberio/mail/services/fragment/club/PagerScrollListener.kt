/*
 * Listens to a RecyclerView's scroll state and, each time scrolling becomes idle, reads the
 * current item of the given InfiniteViewPager2.
 */
package it.telberio.mail.services.fragment.club

import androidx.recyclerview.widget.RecyclerView
import it.telberio.mail.services.InfiniteViewPager2

internal class PagerScrollListener(private val pager: InfiniteViewPager2) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            pager.currentItem
        }
    }
}
