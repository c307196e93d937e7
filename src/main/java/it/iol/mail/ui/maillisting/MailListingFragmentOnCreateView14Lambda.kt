/*
 * Callback that sets the given value as the toolbar's top margin and sets its left, right and
 * bottom margins to zero. It does nothing when the binding has no toolbar.
 */
package it.iol.mail.ui.maillisting

import com.google.android.material.appbar.AppBarLayout

class MailListingFragmentOnCreateView14Lambda(
    private val fragment: MailListingFragment,
) : (Int) -> Unit {
    override fun invoke(topMargin: Int) {
        fragment.binding.toolbar?.let {
            // The cast expects the toolbar's parent to be an AppBarLayout. Any other type of
            // layout params throws ClassCastException.
            val layoutParams = it.layoutParams as AppBarLayout.LayoutParams
            layoutParams.setMargins(
                0,
                topMargin,
                0,
                0,
            )
            // Assigning layoutParams again makes the view request a new layout, which applies the
            // margin change.
            fragment.binding.toolbar?.layoutParams = layoutParams
        }
    }
}
