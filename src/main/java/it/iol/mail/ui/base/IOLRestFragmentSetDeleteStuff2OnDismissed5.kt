/*
 * Error handler that records the failure for the LegacyActionMove, then shows a generic error only
 * when container is non-null.
 */
package it.iol.mail.ui.base

import it.iol.mail.R
import it.iol.mail.models.LegacyActionMove

internal class IOLRestFragmentSetDeleteStuff2OnDismissed5(
    private val fragment: IOLRestFragment, private val actionMove: LegacyActionMove,
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        fragment.setErrorActionMove(exception, actionMove)
        fragment.container?.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
