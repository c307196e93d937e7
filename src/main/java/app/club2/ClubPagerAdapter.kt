/*
 * Hosts pager pages that are registered in order through addFragment. The fragments and titles
 * lists are kept in step by index. createFragment hands back the stored instance rather than
 * building a new one.
 */
package app.club2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClubPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {

        // An index outside 0 until fragments.size throws IndexOutOfBoundsException.
        return fragments[position]
    }
}
