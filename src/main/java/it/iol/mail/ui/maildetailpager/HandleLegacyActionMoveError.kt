package it.iol.mail.ui.maildetailpager

import it.iol.mail.R
import timber.log.Timber

internal class HandleLegacyActionMoveError(
    private val fragment: MailDetailPagerFragment
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e)
        // The generic error text is shown whatever the exception type.
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
