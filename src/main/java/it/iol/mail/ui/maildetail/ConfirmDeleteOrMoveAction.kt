/*
 * Decides what happens after a destination folder is picked for the open message. Invoke gets the
 * picked folder's type and server id. When both the captured target and the picked folder are
 * TRASH, it shows a delete dialog whose confirm button runs ConfirmedDeleteAction. Any other pair
 * moves the message at once through the fragment.
 */
package it.iol.mail.ui.maildetail

import app.analytics.FragmentUiUtils.showDialogWithButtons
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId

internal class ConfirmDeleteOrMoveAction(
    private val toFolderType: FolderType,
    private val fragment: MailDetailFragment,
    private val toFolderServerId: FolderServerId,
    private val messageIdentifier: MessageIdentifier,
    private val messageId: Long,
) : Function2<FolderType, FolderServerId, Unit> {

    override fun invoke(type: FolderType, serverId: FolderServerId) {
        // Both types must be TRASH, so a move from a non-trash target into trash skips the dialog.
        if (toFolderType == FolderType.TRASH && type == FolderType.TRASH) {
            showDialogWithButtons(fragment, fragment.getString(R.string.mail_detail_alert_delete_title),
                    fragment.getString(R.string.mail_detail_alert_delete_message),
                    fragment.getString(R.string.mail_detail_alert_delete_ok),
                    fragment.getString(R.string.mail_detail_alert_delete_cancel),
                    ConfirmedDeleteAction(fragment, messageId, type, serverId,
                            toFolderServerId, toFolderType, messageIdentifier))
        } else {
            fragment.setCurrentActionMove(type, serverId, toFolderServerId, toFolderType,
                    messageIdentifier)
        }
    }

}
