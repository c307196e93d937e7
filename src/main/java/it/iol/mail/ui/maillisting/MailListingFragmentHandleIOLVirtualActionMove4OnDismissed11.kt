/*
 * Error callback for one simple move inside a virtual move. It marks that move as failed through
 * the fragment and shows the generic error through the fragment's container.
 */
package it.iol.mail.ui.maillisting

import it.iol.mail.R
import it.iol.mail.models.ActionMove

@Suppress("ClassName")
class MailListingFragmentHandleIOLVirtualActionMove4OnDismissed11(
    private val fragment: MailListingFragment,
    private val simpleActionMoveDelete: ActionMove,
) : (Exception) -> Unit {
    override fun invoke(ex: Exception) {
        fragment.setErrorActionMove(ex, simpleActionMoveDelete)
        // container is nullable. When it is null the message is skipped, but the error has already
        // been recorded on the line above.
        fragment.container?.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
