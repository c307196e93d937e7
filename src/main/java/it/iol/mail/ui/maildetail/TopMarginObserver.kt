/*
 * Writes each emitted value as the toolbar's top margin, sets the other three margins to zero, and
 * reassigns the params so the layout updates.
 */
package it.iol.mail.ui.maildetail

import com.google.android.material.appbar.AppBarLayout

class TopMarginObserver(private val fragment: MailDetailFragment) : (Int) -> Unit {
    override fun invoke(topMargin: Int) {
        val params: AppBarLayout.LayoutParams =
            fragment.binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        params.setMargins(0, topMargin, 0, 0)
        fragment.binding.toolbar.layoutParams = params
    }
}
