/*
 * Error handler for permanent deletion that records the failure for this move on the fragment,
 * then shows a generic error only when container is non-null.
 */
package it.iol.mail.ui.base

import it.iol.mail.R
import it.iol.mail.models.IOLActionMove

internal class IOLRestFragmentHandleIOLActionMove5OnDismissed1(
    private val fragment: IOLRestFragment,
    private val actionMove: IOLActionMove
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        fragment.setErrorActionMove(exception, actionMove)
        fragment.container?.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
