/*
 * Error handler for one simple deletion that records the failure for that simple move, then shows
 * a generic error only when container is non-null.
 */
package it.iol.mail.ui.base

import it.iol.mail.R
import it.iol.mail.models.ActionMove

internal class IOLRestFragmentHandleIOLVirtualActionMove5OnDismissed1_1(
    private val fragment: IOLRestFragment,
    private val simpleActionMoveDelete: ActionMove
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        fragment.setErrorActionMove(error, simpleActionMoveDelete)
        fragment.container?.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
