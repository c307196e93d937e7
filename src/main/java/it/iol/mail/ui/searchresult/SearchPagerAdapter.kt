/*
 * Supplies the pages of the search result pager, one page per entry in tabIds, with one entry by
 * default.
 */
package it.iol.mail.ui.searchresult

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import it.iol.mail.ui.searchresultmail.SearchResultMailFragment

class SearchPagerAdapter(
    manager: FragmentManager,
    behavior: Int,
    val tabIds: List<Int> = listOf(1)
) :
    FragmentStatePagerAdapter(manager, behavior) {
    /**
     * The page count follows tabIds, so an empty list gives no pages.
     */
    override fun getCount() = tabIds.size

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on each notifyDataSetChanged,
     * instead of reusing existing pages.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    /**
     * Each position gets a fresh SearchResultMailFragment; neither the position nor the tab id is
     * passed to it.
     */
    override fun getItem(position: Int): Fragment =
        SearchResultMailFragment()

    companion object
}
