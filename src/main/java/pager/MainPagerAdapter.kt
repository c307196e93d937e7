/*
 * Feeds a ViewPager2 with the PEC user-data forms, each at a fixed position: private user at 0,
 * company at 1 and freelancer at 2. getItemCount limits the pages to the first one when
 * hasSingleTab is set, and getTitle gives the matching label, so a tab layout can use both.
 */
package pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.telberio.mail.services.R
import pec.userdata.PecInsertCompanyDataFragment
import pec.userdata.PecInsertFreelancerDataFragment
import pec.userdata.PecInsertPrivateUserDataFragment

class MainPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val hasSingleTab: Boolean,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * With hasSingleTab set, the adapter is asked only for position 0, so only the private-user
     * form is shown.
     */
    override fun getItemCount() = if (hasSingleTab) {
        1
    } else {
        3
    }

    /**
     * Returns a new fragment on each call; FragmentStateAdapter saves and restores the fragment's
     * state itself.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PecInsertPrivateUserDataFragment()
            1 -> PecInsertCompanyDataFragment()
            2 -> PecInsertFreelancerDataFragment()
            else -> throw IllegalArgumentException("Invalid position $position")
        }
    }

    /**
     * The tab's title, in the order of createFragment; any other position throws.
     */
    fun getTitle(position: Int, context: Context): String = when (position) {
        0 -> context.getString(R.string.pec_type_private_user_title)
        1 -> context.getString(R.string.pec_type_company_title)
        2 -> context.getString(R.string.pec_type_freelancer_title)
        else -> throw IllegalArgumentException("Invalid position $position")
    }
}
