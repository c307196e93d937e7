/*
 * Positive-button action that moves the stored message ids to the trash, calling setActionMove
 * with the trash server id and FolderType.TRASH.
 */
package it.iol.mail.ui.listing

import app.folder.FolderType
import it.iol.mail.domain.FolderServerId

internal class TrashMoveAction(
    private val fragment: NewListingFragment,
    private val trashServerId: FolderServerId,
    private val currentMessagesIds: Set<Long>
) : () -> Unit {
    override fun invoke() {
        fragment.setActionMove(
            newFolderServerId = trashServerId,
            newFolderType = FolderType.TRASH,
            currentMessagesIds = currentMessagesIds
        )
    }
}
