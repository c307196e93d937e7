package it.iol.mail.ui.maillisting

import it.iol.mail.R

/**
 * The exception is ignored, so every failure shows the same generic error.
 */
internal class MailListingFragmentOpenDraftSnackbarLambda(private val fragment: MailListingFragment) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
