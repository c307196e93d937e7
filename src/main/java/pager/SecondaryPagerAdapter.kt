/*
 * Feeds a ViewPager2 with two invoice forms, the private user at 0 and the company at 1. A
 * companion function gives their tab titles without needing an adapter instance.
 */
package pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cart.invoice.CompanyInvoiceFragment
import cart.invoice.PrivateUserInvoiceFragment
import it.telberio.mail.services.R

class SecondaryPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> PrivateUserInvoiceFragment()
            1 -> CompanyInvoiceFragment()
            else -> throw IllegalArgumentException("Invalid position $position")
        }

    /**
     * getPageTitle maps any position other than 0, including negative or out-of-range ones, to the
     * company title rather than throwing as createFragment does.
     */
    companion object {
        /** The tab's title of each page, in the pages' order. */
        fun getPageTitle(context: Context, position: Int): String =
            context.getString(if (position == 0) R.string.invoice_tab_private else R.string.invoice_tab_company)
    }
}
