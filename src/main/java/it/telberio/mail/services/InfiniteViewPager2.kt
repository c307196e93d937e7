package it.telberio.mail.services

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The club showcase's horizontal pager: a ViewPager2 inside a frame, so that layouts and bindings
 * can hold it as one view. The adapters given to it page through their items endlessly.
 */
class InfiniteViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The RecyclerView that ViewPager2 pages with. */
    val internalRecyclerView: RecyclerView
        get() = viewPager.getChildAt(0) as RecyclerView

    var currentItem: Int
        get() = viewPager.currentItem
        set(value) {
            viewPager.currentItem = value
        }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        internalRecyclerView.addOnScrollListener(listener)
    }

    /** Shows the adapter's pages with pageSpacing pixels between them. */
    fun initPagerItems(adapter: RecyclerView.Adapter<*>, pageSpacing: Int) {
        viewPager.adapter = adapter
        viewPager.setPageTransformer(MarginPageTransformer(pageSpacing))
    }

    /** Shows the adapter's pages; with dotLayout the tab layout shows one dot a page. */
    fun setupWithAdapter(adapter: RecyclerView.Adapter<*>, dotLayout: Boolean, dotsTabLayout: TabLayout?) {
        viewPager.adapter = adapter
        dotsTabLayout?.let { tabs ->
            tabs.isVisible = dotLayout
            if (dotLayout) {
                TabLayoutMediator(tabs, viewPager) { _, _ -> }.attach()
            }
        }
    }
}
