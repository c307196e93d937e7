/*
 * Error callback that ignores the exception it receives and shows the generic error string through
 * the fragment.
 */
package it.iol.mail.ui.listing

import it.iol.mail.R

internal class ShowGenericErrorCallback(
    private val fragment: NewListingFragment
) : (@JvmSuppressWildcards Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
