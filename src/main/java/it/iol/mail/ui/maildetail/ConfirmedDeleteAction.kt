/*
 * Confirm-button action for the delete dialog: it flags the message for deletion on the shared
 * main view model, then makes the same move call as the unconfirmed path.
 */
package it.iol.mail.ui.maildetail

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId

internal class ConfirmedDeleteAction(
    private val fragment: MailDetailFragment,
    private val messageId: Long,
    private val type: FolderType,
    private val serverId: FolderServerId,
    private val toFolderServerId: FolderServerId,
    private val toFolderType: FolderType,
    private val messageIdentifier: MessageIdentifier,
) : Function0<Unit> {
    override fun invoke() {
        // Flagging runs before the move, so the flag is already set when the move starts.
        fragment.mainViewModel.setMessagesToBeDeletedForMailDetail(listOf(messageId), true)
        fragment.setCurrentActionMove(type, serverId, toFolderServerId, toFolderType, messageIdentifier)
    }
}
