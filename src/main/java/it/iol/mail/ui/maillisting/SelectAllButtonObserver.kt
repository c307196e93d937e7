/*
 * Observer that switches one button between select-all and deselect-all. The flag chooses both the
 * label and a click listener. The listener triggers the matching menu item on the fragment's menu
 * and then closes popupOther.
 */
package it.iol.mail.ui.maillisting

import android.widget.Button
import it.iol.mail.R

class SelectAllButtonObserver(
    private val btnSelectAll: Button,
    private val selectAllText: String,
    private val deselectAllText: String,
    private val fragment: MailListingFragment
) :
    (Boolean) -> Unit {
    override fun invoke(showDeselect: Boolean) {
        if (!showDeselect) {
            btnSelectAll.setText(selectAllText)
            // Each call replaces the click listener, so only the action for the latest state runs
            // on a click.
            btnSelectAll.setOnClickListener {
                // If the menu or the popup is null, that step is skipped silently.
                fragment.menu?.performIdentifierAction(
                    R.id.select_all,
                    0
                )
                fragment.popupOther?.dismiss()
            }
        } else {
            btnSelectAll.setText(deselectAllText)
            btnSelectAll.setOnClickListener {
                fragment.menu?.performIdentifierAction(
                    R.id.deselect_all,
                    0
                )
                fragment.popupOther?.dismiss()
            }
        }
    }
}
