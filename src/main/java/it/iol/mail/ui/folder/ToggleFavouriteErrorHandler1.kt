/*
 * Ignores the exception's contents and only shows the generic error text through the fragment.
 */
package it.iol.mail.ui.folder

import it.iol.mail.R

internal class ToggleFavouriteErrorHandler1(
    private val fragment: FolderFragment,
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
