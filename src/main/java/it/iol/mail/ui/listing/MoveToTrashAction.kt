/*
 * Deferred action that, when invoked, has the listing fragment move the captured message ids to
 * the given trash folder as TRASH.
 */
package it.iol.mail.ui.listing

import app.folder.FolderType
import it.iol.mail.domain.FolderServerId

internal class MoveToTrashAction(
    private val fragment: NewListingFragment,
    private val trashServerId: FolderServerId,
    private val messages: Set<Long>,
) : Function0<Unit> {
    override fun invoke() {
        fragment.setActionMove(
            trashServerId,
            FolderType.TRASH,
            messages,
        )
    }
}
