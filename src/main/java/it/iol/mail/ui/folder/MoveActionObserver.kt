/*
 * Handles a requested move of messages. It picks which ids to move, then either asks for
 * confirmation or moves at once. A move to trash from a folder that is already trash shows a
 * delete dialog, and MoveDeleteConfirmation acts on the answer. Every other move goes straight to
 * setActionMove.
 */
package it.iol.mail.ui.folder

import app.analytics.FragmentUiUtils
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.models.ActionMove
import kotlin.jvm.internal.Lambda

internal class MoveActionObserver(private val fragment: FolderFragment) : Lambda<Unit>(1), Function1<ActionMove, Unit> {
    public override fun invoke(move: ActionMove) {
        // With no adapter, or with both the selection and the pending moves empty, the move is
        // dropped.
        if (fragment.adapter == null || !(fragment.viewModel.selectedMessages.value.isNotEmpty() || fragment.viewModel.pendingMoveMessages.isNotEmpty())) {
            return
        }
        // Selected messages win over pending moves when both are present.
        val messageIds = if (fragment.viewModel.selectedMessages.value.isNotEmpty()) {
            fragment.viewModel.selectedMessages.value
        } else if (fragment.viewModel.pendingMoveMessages.isNotEmpty()) {
            fragment.viewModel.pendingMoveMessages
        } else {
            fragment.adapter!!.currentList.map { it?.id }.filterNotNull().toSet()
        }

        // Trash to trash cannot be a plain move, so the user confirms a delete instead.
        if (move.toFolderType == FolderType.TRASH && fragment.currentFolder?.type == FolderType.TRASH) {
            FragmentUiUtils.showDialogWithButtons(
                fragment,
                fragment.getString(R.string.folder_alert_delete_title),
                fragment.getString(R.string.folder_alert_delete_message),
                fragment.getString(R.string.folder_alert_delete_ok),
                fragment.getString(R.string.folder_alert_delete_cancel),
                MoveDeleteConfirmation(fragment, move, messageIds)
            )
        } else {
            fragment.setActionMove(move.toFolderServerId, move.toFolderType, messageIds)
        }
    }
}
