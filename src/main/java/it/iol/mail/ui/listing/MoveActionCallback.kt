/*
 * Handles the trash folder server id looked up for a move of the selected messages. With a null
 * id, it resets the list item at position and shows a generic error. When the listed folder is
 * already the trash, it asks for confirmation first. Otherwise, it moves the messages to trash
 * straight away through the fragment's setActionMove.
 */
package it.iol.mail.ui.listing

import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderDisplayUiModel
import app.analytics.FragmentUiUtils

internal class MoveActionCallback(
    private val folder: FolderDisplayUiModel,
    private val fragment: NewListingFragment,
    private val currentMessagesIds: Set<Long>,
    private val messageListAdapter: RecyclerViewAdapter,
    private val position: Int
) : (@JvmSuppressWildcards FolderServerId?) -> Unit {
    override fun invoke(trashServerId: FolderServerId?) {
        if (trashServerId != null) {
            if (folder.type == FolderType.TRASH) {
                // Messages already in the trash get a two-button dialog: the positive button runs
                // TrashMoveAction, and the negative button runs ResetItemsListAction for the same
                // adapter and position. setCancelable(false) makes the user pick one of the
                // buttons, and the safe call skips it when no dialog is returned.
                FragmentUiUtils.showTwoButtonDialog(
                    fragment = fragment,
                    title = fragment.getString(R.string.folder_alert_delete_title),
                    message = fragment.getString(R.string.folder_alert_delete_message),
                    positiveButtonLabel = fragment.getString(R.string.folder_alert_delete_ok),
                    negativeButtonLabel = fragment.getString(R.string.folder_alert_delete_cancel),
                    onPositiveButtonTap = TrashMoveAction(
                        fragment,
                        trashServerId,
                        currentMessagesIds
                    ),
                    onNegativeButtonTap = ResetItemsListAction(
                        fragment,
                        messageListAdapter,
                        position
                    )
                )?.setCancelable(false)
            } else {
                fragment.setActionMove(
                    newFolderServerId = trashServerId,
                    newFolderType = FolderType.TRASH,
                    currentMessagesIds = currentMessagesIds
                )
            }
        } else {
            // With no trash id, the list item at position is reset first, so the row is back
            // before the error shows.
            fragment.resetItemsList(messageListAdapter, position)
            fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
        }
    }
}
