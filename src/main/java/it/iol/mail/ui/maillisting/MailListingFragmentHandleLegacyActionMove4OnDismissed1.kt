/*
 * Error callback bound to one LegacyActionMove. It records the exception against that move through
 * the fragment, then shows the generic error text without logging.
 */
package it.iol.mail.ui.maillisting

import it.iol.mail.R
import it.iol.mail.models.LegacyActionMove

@Suppress("ClassName")
class MailListingFragmentHandleLegacyActionMove4OnDismissed1(
    private val fragment: MailListingFragment,
    private val actionMove: LegacyActionMove
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        fragment.setErrorActionMove(exception, actionMove)
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
