/*
 * Moves the captured message ids to the trash folder given by trashServerId;
 * TrashMoveResultHandler passes it to the delete dialog alongside the ok label.
 */
package it.iol.mail.ui.folder

import app.folder.FolderType
import it.iol.mail.domain.FolderServerId

internal class MoveToTrashAction(
    private val fragment: FolderFragment,
    private val trashServerId: FolderServerId,
    private val currentMessagesIds: Set<Long>,
) : () -> Unit {
    override fun invoke() {
        fragment.setActionMove(
            trashServerId,
            FolderType.TRASH,
            currentMessagesIds
        )
    }
}
