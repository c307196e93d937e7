/*
 * Restyles tab labels as the selection changes. On selection it collects the views in the tab
 * whose text matches the tab's text and applies ShopClubTabLayoutTextStyle to them. Unselection
 * hands the tab to the fragment's applyTabTextStyle, and reselection does nothing.
 */
package club.rensatix

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.club.shopentrypoint.ShopClubAccountRegisteredFragment
import java.util.ArrayList

class ShopClubAccountRegisteredTabListener(
    private val fragment: ShopClubAccountRegisteredFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val mTabTextView = ArrayList<View>()
        tab.view.findViewsWithText(mTabTextView, tab.text, View.FIND_VIEWS_WITH_TEXT)

        mTabTextView.forEach {
            // Only TextView matches get the style; other matching views are left unchanged.
            if (it is TextView) {
                TextViewCompat.setTextAppearance(it, R.style.ShopClubTabLayoutTextStyle)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) { /* Do_Nothing */ }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        ShopClubAccountRegisteredFragment.applyTabTextStyle(tab)
    }
}
