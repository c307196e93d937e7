package it.iol.mail.ui.maildetailpager

import it.iol.mail.R

internal class ShowGenericErrorCallback(
    private val fragment: MailDetailPagerFragment
) : (Exception) -> Unit {
    /**
     * The exception's details are ignored; the generic message is always shown.
     */
    override fun invoke(e: Exception) {
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
