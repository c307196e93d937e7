/*
 * Turns any mark-as-read failure into the fragment's generic error message and ignores the
 * exception's details.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.R

internal class MarkReadErrorHandler(
  private val fragment: MailDetailFragment,
) : (Exception) -> Unit {
  override fun invoke(it: Exception) {
    fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
  }
}
