/*
 * Sizes the search result tabs and restores the selected page. It reads the first tab's measured
 * height and gives each tab view and the tab layout that height plus dpToPx(16). It then moves the
 * view pager to the fragment's selectedTabPosition.
 */
package it.iol.mail.ui.searchresult

import it.iol.mail.extension.dpToPx

class SearchResultHandleTabsRunnable(val fragment: SearchResultFragment) : Runnable {
    override fun run() {
        // Does nothing once the fragment has no root view.
        if (fragment.rootView != null) {
            // Every tab takes the height of the first one plus a margin
            var maxTabHeight = 0

            for (tabNumber in 0..fragment.tabLayout.tabCount) {
                val child = fragment.tabLayout.getTabAt(tabNumber)?.view

                // Only tab 0 sets the height, so if the first tab measures 0, every tab gets just
                // the margin.
                if (tabNumber == 0 && child != null) {
                    maxTabHeight = child.measuredHeight
                }

                child?.apply {
                    layoutParams = layoutParams.apply {
                        // For example, if tab 0 measures 120 px and dpToPx(16) returns 48, each
                        // tab becomes 168 px tall.
                        height = maxTabHeight + fragment.dpToPx(16, resources)
                    }
                }
            }

            // The tab layout gets the same total height as each tab.
            val desiredTabLayoutHeight =
                maxTabHeight + fragment.dpToPx(16, fragment.resources)
            fragment.tabLayout.setHeight(desiredTabLayoutHeight)

            fragment.selectedTabPosition?.run {
                // The saved position is applied only when the adapter has more pages than that
                // index; a null position leaves the current page unchanged.
                if (this < fragment.pagerAdapter.count) {
                    fragment.viewPager.currentItem = fragment.selectedTabPosition!!
                }
            }
        }
    }
}
