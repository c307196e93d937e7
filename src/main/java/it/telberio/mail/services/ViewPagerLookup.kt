/*
 * A function object that finds the pager's inner ViewPager2, or returns null if there is none.
 */
package it.telberio.mail.services

import androidx.viewpager2.widget.ViewPager2

class ViewPagerLookup(private val pager: InfiniteViewPager2) : () -> ViewPager2? {
 override fun invoke() = pager.findViewById<ViewPager2?>(R.id.view_pager_infinite)
}
