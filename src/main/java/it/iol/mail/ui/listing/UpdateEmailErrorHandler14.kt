/*
 * Error callback that ignores the exception and shows the fragment's fixed update-email error
 * string.
 */
package it.iol.mail.ui.listing

import it.iol.mail.R

internal class UpdateEmailErrorHandler14(private val fragment: NewListingFragment) :
    Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        fragment.showError(fragment.getString(R.string.mail_snackbar_error_update_email))
    }
}
