/*
 * Failure callback that shows the fragment's generic snackbar error text and does not read the
 * exception.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.R
import java.lang.Exception

internal class MenuMarkReadErrorHandler(
    private val fragment: MailDetailFragment,
) : Function1<Exception, Unit> {

    override fun invoke(exception: Exception) {
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
