/*
 * Error callback bound to one IOLActionMove. It records the exception against that move through
 * the fragment, then shows the generic error text. Nothing is logged here.
 */
package it.iol.mail.ui.maillisting

import it.iol.mail.R
import it.iol.mail.models.IOLActionMove

@Suppress("ClassName")
class MailListingFragmentHandleIOLActionMove4OnDismissed1(
    private val fragment: MailListingFragment,
    private val actionMove: IOLActionMove
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        // The failure is recorded on the fragment before the message appears, so the move's state
        // does not depend on the message being shown.
        fragment.setErrorActionMove(exception, actionMove)
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
