/*
 * Chooses what happens once the trash folder's server id has been looked up for a move. A null id
 * restores the item and shows an error. When the folder on display is already the trash, the user
 * is asked to confirm. In every other case the messages are moved at once.
 */
package it.iol.mail.ui.folder

import app.analytics.FragmentUiUtils
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderDisplayUiModel

internal class TrashMoveResultHandler(
    private val displayModel: FolderDisplayUiModel,
    private val fragment: FolderFragment,
    private val currentMessagesIds: Set<Long>,
    private val messageListAdapter: MessageListAdapter,
    private val position: Int,
) : (FolderServerId?) -> Unit {
    override fun invoke(trashServerId: FolderServerId?) {
        if (trashServerId != null) {
            // Messages already in the trash go through the two-button dialog: ok runs
            // MoveToTrashAction with the same ids, and cancel runs ResetItemsListAction to restore
            // the item at position.
            if (displayModel.type == FolderType.TRASH) {
                FragmentUiUtils.showTwoButtonDialog(
                    fragment,
                    fragment.getString(R.string.folder_alert_delete_title),
                    fragment.getString(R.string.folder_alert_delete_message),
                    fragment.getString(R.string.folder_alert_delete_ok),
                    fragment.getString(R.string.folder_alert_delete_cancel),
                    MoveToTrashAction(fragment, trashServerId, currentMessagesIds),
                    ResetItemsListAction(fragment, messageListAdapter, position),
                )
            } else {
                // Outside the trash the move starts without a prompt, and the list item is not
                // reset here.
                fragment.setActionMove(
                    trashServerId,
                    FolderType.TRASH,
                    currentMessagesIds
                )
            }
        } else {
            fragment.resetItemsList(messageListAdapter, position)
            fragment.showError(
                fragment.getString(R.string.mail_snackbar_generic_error)
            )
        }
    }
}
