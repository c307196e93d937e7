/*
 * Success callback for the permanent delete of one simple move within a virtual move.
 */
package it.iol.mail.ui.maillisting

import it.iol.mail.models.ActionMove
import it.iol.mail.models.IOLVirtualActionMove

class MailListingFragmentHandleIOLVirtualActionMove4OnDismissed12(
    private val actionMove: IOLVirtualActionMove,
    private val fragment: MailListingFragment,
    private val simpleActionMoveDelete: ActionMove,
) : (List<Long>, Long) -> Unit {
    override fun invoke(uids: List<Long>, opId: Long) {
        // The id is written to the parent virtual move, not to the simple move. When several
        // simple moves succeed, the last one to finish sets the id.
        actionMove.operationId = opId
        // Success is reported against the simple move, using the ids returned by the delete.
        fragment.setSuccessActionMove(uids, simpleActionMoveDelete)
    }
}
