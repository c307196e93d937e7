package it.iol.mail.ui.folder

import it.iol.mail.models.ActionMove

// Applies the destination stored in the ActionMove to the pending message ids.
internal class ActionMoveSetter(
    private val owner: FolderFragment,
    private val am: ActionMove,
    private val pendingId: Set<Long>
) : () -> Unit {
    override fun invoke() {
        // The pending ids fixed at construction are moved to the destination held by the captured
        // ActionMove.
        owner.setActionMove(am.toFolderServerId, am.toFolderType, pendingId)
    }
}
