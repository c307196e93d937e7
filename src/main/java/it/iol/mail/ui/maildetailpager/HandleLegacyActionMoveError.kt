package it.iol.mail.ui.maildetailpager

import it.iol.mail.R
import uv.a_2

internal class HandleLegacyActionMoveError(
    private val fragment: MailDetailPagerFragment
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        a_2.a.c(e)
        // The generic error text is shown whatever the exception type.
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
