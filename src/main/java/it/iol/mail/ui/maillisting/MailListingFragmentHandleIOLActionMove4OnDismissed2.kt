/*
 * Success callback for one IOLActionMove. It copies the operation id onto the move and reports the
 * returned message ids to the fragment.
 */
package it.iol.mail.ui.maillisting

import it.iol.mail.models.IOLActionMove

class MailListingFragmentHandleIOLActionMove4OnDismissed2(
    private val actionMove: IOLActionMove,
    private val fragment: MailListingFragment,
) : (List<Long>, Long) -> Unit {

    override fun invoke(messageIds: List<Long>, operationId: Long) {
        // The id is set before setSuccessActionMove, so that call receives a move whose operation
        // id is already filled in.
        actionMove.operationId = operationId
        fragment.setSuccessActionMove(messageIds, actionMove)
    }
}
