/*
 * Snackbar callback that deletes the draft through the view model, with the flag false, once the
 * snackbar closes, and shows a generic error through its trailing lambda.
 */
package it.iol.mail.ui.search

import com.google.android.material.snackbar.Snackbar
import it.iol.mail.models.ActionDeleteDraftEmail

class DraftSnackbarCallback(
    private val fragment: SearchFragment,
    private val email: ActionDeleteDraftEmail,
) : Snackbar.Callback() {

    override fun onDismissed(
        transientBottomBar: Snackbar?,
        event: Int,
    ) {
        // A timeout, swipe, replacement or dismiss call all reach the delete; only a close caused
        // by the action button skips it.
        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
            fragment.mainViewModel.deleteDraftEmail(email, false) {
                fragment.container?.apply {
                    showMessage(
                        getLocalizedString("mail.snackbar.generic_error")
                            ?: ""
                    )
                }
            }
        }
    }
}
