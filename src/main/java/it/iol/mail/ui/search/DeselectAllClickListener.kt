/*
 * On click, runs the fragment menu's deselect_all item action, then dismisses the popup window
 * that held the button.
 */
package it.iol.mail.ui.search

import android.view.View
import it.telberio.virgiliomailapp.R

class DeselectAllClickListener(private val outer: OtherPopupMenuObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.fragment.menu?.performIdentifierAction(R.id.deselect_all, 0)
        outer.fragment.popupWindow?.dismiss()
    }
}
