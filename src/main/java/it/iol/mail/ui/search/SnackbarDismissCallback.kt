/*
 * Carries out a pending move once its undo Snackbar closes for any reason other than the undo
 * action. Trash moves go to deleteMessages, or to deleteMessagesPermanently when the messages
 * leave trash or spam without forceMoveToTrash. Smart-category destinations are reported as
 * failed, and every other destination goes to moveMessages. On success, the new folder id is
 * stored on the move and postFilteredMove is called; on failure, notifyMoveResult is called and a
 * translated generic error is shown.
 */
package it.iol.mail.ui.search

import com.google.android.material.snackbar.Snackbar
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.models.ActionMove
import timber.log.Timber

class SnackbarDismissCallback(
    private val outer: MoveObserver,
    private val move: ActionMove,
    private val messageIds: List<Long>
) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        // The move is only applied when the undo action was not pressed
        if (event != DISMISS_EVENT_ACTION) {
            if (move.destinationFolderType == FolderTypeConverter.fromType(IOLFolderType.TRASH)) {
                // Since && binds before ||, this reads as (origin is neither trash nor spam) or
                // forceMoveToTrash. For example, a move from trash to trash without force deletes
                // permanently, while a move from spam to trash with force goes through
                // deleteMessages.
                if (move.originFolderType != FolderTypeConverter.fromType(IOLFolderType.TRASH) && move.originFolderType != FolderTypeConverter.fromType(
                        IOLFolderType.SPAM
                    ) || move.forceMoveToTrash) {
                    outer.fragment.mainViewModel.deleteMessages(
                        folderName = move.originFolder,
                        messageIds = messageIds,
                        errorDelegate = { e ->
                            Timber.e(e)
                            notifyMoveResult(outer.fragment, e, move)
                            outer.fragment.container?.showMessage(
                                outer.fragment.container?.translate("mail.snackbar.generic_error") ?:
                                ""
                            )
                        },
                        successDelegate = { moveIds, newFolderId ->
                            move.newFolderId = newFolderId
                            postFilteredMove(outer.fragment, moveIds, move)
                        }
                    )
                } else {
                    // Reached when the origin is trash or spam and forceMoveToTrash is false.
                    outer.fragment.mainViewModel.deleteMessagesPermanently(
                        folderName = move.originFolder,
                        messageIds = messageIds,
                        errorDelegate = { e ->
                            notifyMoveResult(outer.fragment, e, move)
                            outer.fragment.container?.showMessage(
                                outer.fragment.container?.translate("mail.snackbar.generic_error") ?:
                                ""
                            )
                        },
                        successDelegate = { moveIds, newFolderId ->
                            move.newFolderId = newFolderId
                            postFilteredMove(outer.fragment, moveIds, move)
                        }
                    )
                }
            } else if (move.destinationFolderType == "TYPE_SMART_CATEGORY") {
                // Smart-category destinations never reach the view model: the move is reported as
                // failed with an UpdateDbException over the same ids, and the user sees the
                // generic error.
                notifyMoveResult(
                    outer.fragment,
                    UpdateDbException(
                        messageIds = messageIds
                    ),
                    move
                )
                outer.fragment.container?.showMessage(
                    outer.fragment.container?.translate("mail.snackbar.generic_error") ?:
                    ""
                )
            } else {
                // Every other destination, spam included, is a move from one folder to another by
                // name.
                outer.fragment.mainViewModel.moveMessages(
                    originFolder = move.originFolder,
                    destinationFolder = move.destinationFolder,
                    messageIds = messageIds,
                    errorDelegate = { e ->
                        notifyMoveResult(outer.fragment, e, move)
                        outer.fragment.container?.showMessage(
                            outer.fragment.container?.translate("mail.snackbar.generic_error") ?:
                            ""
                        )
                    },
                    successDelegate = { moveIds, newFolderId ->
                        move.newFolderId = newFolderId
                        postFilteredMove(outer.fragment, moveIds, move)
                    }
                )
            }
        }
    }
}
