/*
 * Provides shared helpers that club showcase screens call once their data arrives. Brand lists are
 * laid out two per row into a container. Carousels get an adapter, optional dots and a scroll
 * logger. A coroutine reruns a caller's action on a timer read from the view model's showcase
 * settings. That job sits in a public field that a lifecycle observer, registered in
 * onViewCreated, cancels when the view stops.
 */
package it.telberio.mail.services.fragment.club

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.mail.services.ui.club.listeners.FirstBrandClickListener
import app.mail.services.ui.club.listeners.PagerRefreshObserver
import app.mail.services.ui.club.listeners.SecondBrandClickListener
import com.google.android.material.tabs.TabLayout
import it.telberio.mail.services.InfiniteViewPager2
import it.telberio.mail.services.InfiniteViewPager2Adaptor
import it.telberio.mail.services.InfiniteViewPager2GiftCards
import it.telberio.mail.services.databinding.ShowcaseClubBrandItemBinding
import it.telberio.mail.services.domain.model.CatalogueProduct
import it.telberio.mail.services.domain.model.LiberoStandard
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.virgiliomailapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import viewmodel.ShowcaseViewModel

abstract class LiberoClubShowcaseAbstractFragment : RestFragment() {

    private var binding: ViewDataBinding? = null

    /**
     * Public so the lifecycle observer can cancel it on stop; each refreshImagesPeriodically call
     * replaces it.
     */
    var refreshImageJob: Job? = null
    private var lifecycleJob: Job? = null

    val itemLimit = 130

    abstract val showcaseViewModel: ShowcaseViewModel

    override fun U0() {
        super.U0()
        binding = null
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    fun createPagerRefreshObserver(
        sectionName: String,
        shouldCallAnimateViewPager: Boolean = false
    ): Observer<*> {
        return PagerRefreshObserver(sectionName, shouldCallAnimateViewPager, this)
    }

    fun populateBrandRows(
        itemsList: List<LiberoStandard>,
        containerLayout: LinearLayout,
        itemAction: (Int) -> Unit
    ) {
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        containerLayout.removeAllViews()

        // Two brands per row
        for (i in itemsList.indices step 2) {
            val firstBrandItem = itemsList[i]

            // A new inflater is built for every row, cloned with the app theme wrapped around
            // d0(), so the row layout inflates with that style.
            val inflater = (z1().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .cloneInContext(
                    ContextThemeWrapper(
                        d0(),
                        R.style.Theme_MailServices
                    )
                )
            // The row is not attached here; its root is added at the end of the loop body.
            val binding = ShowcaseClubBrandItemBinding.inflate(inflater, containerLayout, false)

            // With an odd count the last row has no partner: for 5 items i runs 0, 2, 4, and
            // getOrNull(5) gives null, so that row's second slot is hidden.
            val secondBrandItem = itemsList.getOrNull(i + 1)

            MediaSessionCompat.K(binding.logoImage, firstBrandItem.fullImageUrl, 0, 2)
            binding.logoImage.setOnClickListener(FirstBrandClickListener(itemAction, firstBrandItem))

            binding.logoImageSecondary.apply {
                if (secondBrandItem != null) {
                    visibility = View.VISIBLE
                    MediaSessionCompat.K(binding.logoImageSecondary, secondBrandItem.fullImageUrl, 0, 2)
                    binding.logoImageSecondary.setOnClickListener(SecondBrandClickListener(itemAction, secondBrandItem))
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space in the row.
                    visibility = View.INVISIBLE
                }
            }

            binding.j()
            containerLayout.addView(binding.root)
        }
    }

    fun setupViewPager(
        itemsList: List<LiberoStandard>,
        viewPager: InfiniteViewPager2,
        dotsTabLayout: TabLayout?,
        shouldShowDots: Boolean,
        itemAction: ((Int) -> Unit)?
    ) {
        val adapter = InfiniteViewPager2Adaptor<LiberoStandard>(itemsList, itemAction)
        val pageScrollLogger = PageScrollLogger(viewPager)

        // Dots appear only when shouldShowDots is true, and dotsTabLayout may be null.
        viewPager.setupWithAdapter(adapter, dotLayout = shouldShowDots, dotsTabLayout = dotsTabLayout)
        // The logger goes on the pager's inner RecyclerView, so it hears that view's scroll state
        // changes.
        viewPager.internalRecyclerView.h(pageScrollLogger)
    }

    fun refreshImagesPeriodically(action: () -> Unit) {
        // Read once per call, in seconds. A null timer means the loop body never runs, so the job
        // ends without calling action.
        val refreshImagesIntervalInSeconds = showcaseViewModel.showcaseSettings.current().timer

        // Cancelling the previous job first keeps repeated calls from stacking refresh loops.
        refreshImageJob?.cancel()
        refreshImageJob = MainScope().launch {
            Timber.d("Launching refreshImageJob")
            while (refreshImagesIntervalInSeconds != null) {
                if (refreshImagesIntervalInSeconds != null) {
                    // With a timer of 5 the loop waits 5000 ms before each action call, so the
                    // first call comes only after one full interval.
                    delay(refreshImagesIntervalInSeconds.toLong() * 1_000)
                }
                withContext(Dispatchers.Main) {
                    action()
                }
            }
        }
    }

    private class PageScrollLogger(private val itemPager: InfiniteViewPager2) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Logs only when scrolling settles, not on every intermediate state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Timber.d("I am at item index ${itemPager.currentItem}")
            }
        }
    }

    private class IndexScrollLogger(private val itemPager: InfiniteViewPager2) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Timber.d("I am at item index ${itemPager.currentItem}")
            }
        }
    }

    /**
     * Adapts the gift card pager's listener interface to a plain lambda, passing the clicked
     * product straight through.
     */
    class GiftCardClickAdapter(private val itemAction: (CatalogueProduct) -> Unit) :
        InfiniteViewPager2GiftCards.OnGiftCardsClickListener {
        override fun onGiftCardClick(item: CatalogueProduct) {
            itemAction(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the view lifecycle rather than the fragment's, so stop and destroy follow
        // each view instance.
        viewLifecycleOwner.lifecycle.addObserver(JobLifecycleObserver(this))
    }

    private class JobLifecycleObserver(private val fragment: LiberoClubShowcaseAbstractFragment) :
        LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun disconnectListener() {
            Timber.d("Libero Club - Lifecycle.Event.ON_DESTROY")
            // Detaches itself once the view is destroyed.
            fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stopJob() {
            Timber.d("Libero Club - Lifecycle.Event.ON_STOP")
            // Stopping only cancels the jobs; nothing here restarts them, so refreshes resume only
            // if refreshImagesPeriodically is called again.
            fragment.refreshImageJob?.cancel()
            fragment.lifecycleJob?.cancel()
        }
    }
}
