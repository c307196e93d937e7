/*
 * Success handler for one simple deletion that reports the deleted ids against the simple move but
 * stores the operation id on the shared virtual move.
 */
package it.iol.mail.ui.base

import it.iol.mail.models.ActionMove
import it.iol.mail.models.IOLVirtualActionMove

internal class IOLRestFragmentHandleIOLVirtualActionMove5OnDismissed1_2(
    private val actionMove: IOLVirtualActionMove,
    private val fragment: IOLRestFragment,
    private val simpleActionMoveDelete: ActionMove
) : (List<Long>, Long) -> Unit {

    override fun invoke(movedMessagesIds: List<Long>, operationId: Long) {
        actionMove.operationId = operationId
        fragment.setSuccessActionMove(movedMessagesIds, simpleActionMoveDelete)
    }
}
