/*
 * Click listener that deletes the draft through the view model with the flag true, with a trailing
 * lambda that shows a generic error.
 */
package it.iol.mail.ui.search

import android.view.View
import it.iol.mail.models.ActionDeleteDraftEmail

class DraftSnackbarClickListener(
    private val fragment: SearchFragment,
    private val email: ActionDeleteDraftEmail,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.mainViewModel.deleteDraftEmail(email, true) {
            fragment.container?.apply {
                // The message is empty when the localization key is not found.
                showMessage(getLocalizedString("mail.snackbar.generic_error") ?: "")
            }
        }
    }
}
