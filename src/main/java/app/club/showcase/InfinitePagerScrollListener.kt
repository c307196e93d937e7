/*
 * Logs the pager's currentItem each time the RecyclerView it listens to returns to idle. Drag and
 * settling states pass through untouched. ShopClubTabFragment attaches it to the product pager in
 * bindPagerItems.
 */
package app.club.showcase

import androidx.recyclerview.widget.RecyclerView
import it.telberio.mail.services.InfiniteViewPager2
import logging.Logger

class InfinitePagerScrollListener(
    private val pager: InfiniteViewPager2
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        super.onScrollStateChanged(recyclerView, state)
        // The position is logged once a swipe has settled.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            Logger.d("currentItem = ${pager.currentItem}")
        }
    }
}
