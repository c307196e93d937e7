/*
 * Moves the captured message ids to the trash folder identified by trashServerId, passing
 * FolderType.TRASH to the fragment's setActionMove.
 */
package it.iol.mail.ui.folder

import app.folder.FolderType
import it.iol.mail.domain.FolderServerId

internal class OptionsTrashMoveAction(
    private val fragment: FolderFragment,
    private val trashServerId: FolderServerId,
    private val messages: Set<Long>,
) : () -> Unit {
    override fun invoke() {
        fragment.setActionMove(
            trashServerId,
            FolderType.TRASH,
            messages
        )
    }
}
