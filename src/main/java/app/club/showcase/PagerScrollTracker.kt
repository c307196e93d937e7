/*
 * Uses the same idle-only logging of pager.currentItem as InfinitePagerScrollListener.
 * ShopClubTabFragment attaches this one to the gift card pager and to every pager filled by
 * bindBrandRow.
 */
package app.club.showcase

import androidx.recyclerview.widget.RecyclerView
import it.telberio.mail.services.InfiniteViewPager2
import logging.Logger

class PagerScrollTracker(
    private val pager: InfiniteViewPager2
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        super.onScrollStateChanged(recyclerView, state)
        // Logs the page only after scrolling fully stops.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            Logger.d("currentItem = ${pager.currentItem}")
        }
    }
}
