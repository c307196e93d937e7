/*
 * Error callback for a legacy move: it logs the exception, then passes the generic error string to
 * the fragment's showError. It changes no move state.
 */
package it.iol.mail.ui.maillisting

import it.iol.mail.R
import logging.Logger

class MailListingFragmentHandleLegacyActionMove31(
    private val fragment: MailListingFragment,
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Logger.instance.error(exception)
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
