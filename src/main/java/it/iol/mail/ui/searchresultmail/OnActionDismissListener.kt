/*
 * Click handler for the spam-swipe error dialog. If its checkbox is ticked, it turns off the
 * show-spam-dialog preference, and in every case it dismisses the dialog.
 */
package it.iol.mail.ui.searchresultmail

import android.app.Dialog
import android.view.View

import it.iol.mail.databinding.DialogErrorSpamSwipeBinding

class OnActionDismissListener(
    private val outer: OnActionLambda,
    private val binding: DialogErrorSpamSwipeBinding,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (binding.checkboxSpam.isChecked) {
            outer.fragment.preferencesDataSource.setShowSpamDialog(false)
        }
        dialog.dismiss()
    }
}
