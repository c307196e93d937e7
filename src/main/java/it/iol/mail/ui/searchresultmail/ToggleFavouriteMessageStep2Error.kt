/*
 * Error handler that reads the fragment through its ToggleFavouriteMessageStep2 and ignores the
 * exception. It shows the localized generic-error snackbar when a container exists.
 */
package it.iol.mail.ui.searchresultmail

class ToggleFavouriteMessageStep2Error(private val outer: ToggleFavouriteMessageStep2) : (Exception) -> Unit {
    override operator fun invoke(exception: Exception) {
        outer.fragment.container?.showSnackbar(outer.fragment.container?.getLocalizedString("mail.snackbar.generic_error") ?: "")
    }
}
