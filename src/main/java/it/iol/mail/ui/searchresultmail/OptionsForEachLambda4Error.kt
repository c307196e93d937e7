/*
 * Error handler for the unmark request: it ignores the exception and shows the localized
 * update-error snackbar only when the fragment's container exists.
 */
package it.iol.mail.ui.searchresultmail

class OptionsForEachLambda4Error(private val outer: OptionsForEachLambda4) : (Exception) -> Unit {
    override operator fun invoke(exception: Exception) {
        outer.fragment.container?.showSnackbar(outer.fragment.container?.getLocalizedString("mail.snackbar.error_update_email") ?: "")
    }
}
