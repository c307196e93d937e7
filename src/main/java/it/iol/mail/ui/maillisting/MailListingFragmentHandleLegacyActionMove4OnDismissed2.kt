/*
 * Success callback for a legacy move. It copies the operation id onto the move and then reports
 * the message ids to the fragment.
 */
package it.iol.mail.ui.maillisting

import it.iol.mail.models.LegacyActionMove

class MailListingFragmentHandleLegacyActionMove4OnDismissed2(
    private val actionMove: LegacyActionMove,
    private val fragment: MailListingFragment,
) : (List<Long>, Long) -> Unit {

    override fun invoke(messageIds: List<Long>, operationId: Long) {
        // The id is assigned first so that setSuccessActionMove sees the move with its operation
        // id already set.
        actionMove.operationId = operationId
        fragment.setSuccessActionMove(messageIds, actionMove)
    }
}
