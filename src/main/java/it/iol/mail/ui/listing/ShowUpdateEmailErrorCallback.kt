/*
 * Error callback that ignores the exception and shows the update email error string through the
 * fragment.
 */
package it.iol.mail.ui.listing

import it.iol.mail.R

internal class ShowUpdateEmailErrorCallback(
    private val fragment: NewListingFragment
) : (@JvmSuppressWildcards Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        fragment.showError(fragment.getString(R.string.mail_snackbar_error_update_email))
    }
}
