package listener

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * The bill payments' showcase's app bar menu (libero_pay_showcase_menu): the menu has no items, so
 * a click is left to the toolbar.
 */
class ShowcaseMenuItemClickListener(private val fragment: Fragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
