/*
 * Deferred action that passes the ActionMove's destination server id and folder type, plus the
 * pending ids, to the fragment's move handler.
 */
package it.iol.mail.ui.listing

import it.iol.mail.models.ActionMove

internal class SetActionMoveAction(
    private val fragment: NewListingFragment,
    private val move: ActionMove,
    private val pendingId: Set<Long>,
) : Function0<Unit> {
    override fun invoke() {
        fragment.setActionMove(move.toFolderServerId, move.toFolderType, pendingId)
    }
}
