/*
 * Scroll listener for the RecyclerView inside an InfiniteViewPager2. It only logs the pager's
 * currentItem each time scrolling comes to rest in the idle state.
 */
package app.club2

import androidx.recyclerview.widget.RecyclerView
import it.telberio.mail.services.InfiniteViewPager2
import timber.log.Timber

class PagerScrollListener(val pager: InfiniteViewPager2) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Timber.d("current item %d", pager.currentItem)
        }
    }
}
