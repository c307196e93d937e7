/*
 * Answers any menu item error, null included, with the generic error message.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.R

class MenuItemErrorHandler(private val fragment: MailDetailFragment) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
