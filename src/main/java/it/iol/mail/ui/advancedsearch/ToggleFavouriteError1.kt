/*
 * Error callback that ignores the exception and shows a generic error message through the
 * container. Nothing is shown when the container is null.
 */
package it.iol.mail.ui.advancedsearch

import it.iol.mail.R

internal class ToggleFavouriteError1(
    private val fragment: IOLTabMailFragment,
) : Function1<Exception, Unit> {
    override fun invoke(error: Exception) {
        fragment.container?.showError(
            fragment.getString(R.string.mail_snackbar_generic_error),
        )
    }
}
