package it.iol.mail.ui.maillisting

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.backend.MailEngine
import ui2.SyncResult

/**
 * Shows the send snackbar for a loading send, but only when it belongs to the current user.
 */
internal class MailListingFragmentSendStatusLambda(private val mailEngine: MailEngine,
                                                   private val fragment: MailListingFragment,
                                                   private val folderType: FolderType?) : (SyncResult.Loading?) -> Unit {
    override fun invoke(b: SyncResult.Loading?) {
        // b must not be null. A finished state with b's operationId means that send already ended,
        // so no snackbar is shown for it.
        when (val sendState = mailEngine.sendStatus.value) {
            is SyncResult.Success -> {
                if (sendState.operationId != b!!.operationId) {
                    if (b.userUuid == (fragment.mainViewModel.minCurrentUser.value as User?)?.uuid) {
                        fragment.openSendSnackbar(b, fragment.binding.snackbarContainer, folderType)
                    }
                }
            }
            is SyncResult.Error -> {
                if (sendState.operationId != b!!.operationId) {
                    if (b.userUuid == (fragment.mainViewModel.minCurrentUser.value as User?)?.uuid) {
                        fragment.openSendSnackbar(b, fragment.binding.snackbarContainer, folderType)
                    }
                }
            }
            else -> {
                // With no finished state, the user match alone decides. If there is no current
                // user, the uuid is compared with null.
                if (b!!.userUuid == (fragment.mainViewModel.minCurrentUser.value as User?)?.uuid) {
                    fragment.openSendSnackbar(b, fragment.binding.snackbarContainer, folderType)
                }
            }
        }
    }
}
