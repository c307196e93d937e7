/*
 * Starts the tertiary product carousel on the showcase after the first layout. It cancels any
 * previous productSliderJob and launches a loop that scrolls pagerTertiary by one measured page
 * width. Between scrolls it waits the home banner interval in seconds.
 */
package app.club2

import android.view.View
import app.databinding2.MainScreenBinding
import it.telberio.mail.services.fragment.club.LiberoClubShowcaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ShowcaseRefreshListener(val fragment: LiberoClubShowcaseFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        // The interval is read once here, so a running loop keeps the value it started with.
        val ttl = fragment.viewModel.clubSettings.homeBannersInterval().timer
        // Cancelling first keeps a single carousel loop even if the listener is added again.
        fragment.productSliderJob?.cancel()
        val smoothScrollAction = {
            val pager = (fragment.binding as MainScreenBinding).pagerTertiary
            pager.getInternalRecyclerView().smoothScrollBy(pager.getMeasuredWidth(), 0)
        }
        fragment.productSliderJob = MainScope().launch {
            Timber.d("start carousel tertiary job")
            while (true) {
                withContext(Dispatchers.Main) {
                    smoothScrollAction()
                }
                // The carousel scrolls once before the first wait. A null timer breaks the loop
                // after that single scroll. A timer of 4 scrolls every 4000 ms until the job is
                // cancelled.
                delay((ttl ?: break).toLong() * 1000)
            }
        }
    }
}
