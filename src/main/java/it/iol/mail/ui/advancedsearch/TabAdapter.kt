/*
 * Builds one ViewPager2 page per position, and count sets how many pages exist.
 */
package it.iol.mail.ui.advancedsearch

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(
    fragment: Fragment,
    val count: Int,
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Each position is matched against a TabType ordinal, so position 1 yields the contact
        // tab. Any position past the three tab types gets a blank Fragment.
        return when (position) {
            TabType.MAILS.ordinal -> IOLTabMailFragment()
            TabType.CONTACTS.ordinal -> IOLTabContactFragment()
            TabType.ATTACHMENTS.ordinal -> IOLTabFileFragment()
            else -> Fragment()
        }
    }

    override fun getItemCount() = count
}
