/*
 * Shows the generic error text for any error, null included, without reading the exception.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.R

class GenericErrorHandler(private val fragment: MailDetailFragment) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
