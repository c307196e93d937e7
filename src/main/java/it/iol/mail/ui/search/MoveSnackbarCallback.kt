/*
 * Carries out a virtual move once its snackbar closes, unless the close came from the action
 * button. It resolves the moved messages' uids to identifiers. For each message it then calls the
 * view model to remove, trash or move it, one call per message. Every success adds to one shared
 * result list and reposts the whole list, while each failure is reported for that single message
 * together with a generic error.
 */
package it.iol.mail.ui.search

import com.google.android.material.snackbar.Snackbar
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.source.local.database.entities.MessageIdentifierType
import it.iol.mail.models.VirtualActionMove

class MoveSnackbarCallback(
    private val parent: VirtualMoveObserver,
    private val move: VirtualActionMove,
) : Snackbar.Callback() {

    override fun onDismissed(
        transientBottomBar: Snackbar?,
        event: Int,
    ) {
        // A close by timeout, swipe or replacement commits the move; a close from the action
        // button skips it.
        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
            // Looking up identifiers gives each message its own owner id and current folder, and
            // these choose the branch below.
            parent.fragment.mainViewModel.getMessagesIdentifier(move.messages.map { it.uid }) { list ->
                val notityResultList = arrayListOf<MessageIdentifierType>()
                list.forEach { messageIdentifier ->
                    val onError: (Exception) -> Unit = {
                        SearchFragment.notifyVirtualMoveResult(
                            parent.fragment,
                            it,
                            listOf(messageIdentifier),
                            move,
                        )
                        parent.fragment.container?.apply {
                            showMessage(getLocalizedString("mail.snackbar.generic_error") ?: "")
                        }
                    }

                    // notityResultList is shared by all the messages' callbacks, so every success
                    // posts the running total: with one id per call, three messages post lists of
                    // sizes 1, 2 and 3. updatedAt keeps the value from the latest success.
                    val onSuccess: (List<MessageIdentifierType>, Long) -> Unit = { moved, updatedAt ->
                        notityResultList.addAll(moved)
                        move.updatedAt = updatedAt
                        SearchFragment.postFilteredVirtualMove(parent.fragment, notityResultList, move)
                    }

                    // When the target is trash, messages already in trash or spam are removed
                    // outright unless the move requires confirmation; every other message is
                    // trashed.
                    if (move.folderName == FolderTypeConverter.toFolderName(IOLFolderType.TRASH)) {
                        if (!move.requiresConfirmation && (
                                messageIdentifier.folderName == FolderTypeConverter.toFolderName(IOLFolderType.TRASH) || messageIdentifier.folderName == FolderTypeConverter.toFolderName(IOLFolderType.SPAM)
                                )
                        ) {
                            parent.fragment.mainViewModel.removeMessages(
                                messageIdentifier.ownerId,
                                listOf(messageIdentifier.uid),
                                onError,
                                onSuccess,

                            )
                        } else {
                            parent.fragment.mainViewModel.trashMessages(
                                messageIdentifier.ownerId,
                                listOf(messageIdentifier.uid),
                                onError,
                                onSuccess,
                            )
                        }
                    } else if (move.folderName == "TYPE_SMART_CATEGORY") {
                        // A move into a smart category is reported as failed
                        onError(
                            UpdateDbException(
                                messageUidSucceed = listOf(messageIdentifier.uid),
                            ),
                        )
                    } else {
                        // Any other target moves the message from its own owner id to the move's
                        // owner id.
                        parent.fragment.mainViewModel.moveMessages(
                            messageIdentifier.ownerId,
                            move.ownerId,
                            listOf(messageIdentifier.uid),
                            onError,
                            onSuccess,
                        )
                    }
                }
            }
        }
    }
}
