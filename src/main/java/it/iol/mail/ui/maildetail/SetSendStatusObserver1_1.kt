/*
 * Decides whether an incoming send Loading status should open the send snackbar. It compares that
 * status with the engine's latest sync result and with the current user's uuid, and the snackbar
 * always opens under the binding's snackbar anchor.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.backend.MailEngine
import app.folder.FolderType
import ui2.SyncResult

internal class SetSendStatusObserver1_1(
    private val mailEngine: MailEngine,
    private val fragment: MailDetailFragment,
    private val folderType: FolderType,
) : Function1<SyncResult.Loading, Unit> {

    override fun invoke(status: SyncResult.Loading) {
        // If the latest result is Success or Error for the same operation, no snackbar opens.
        // Example: status operationId 7 with a Success carrying 7 shows nothing, while a Success
        // carrying 6 shows it if the user matches.
        when (val value = mailEngine.syncResult.value) {
            is SyncResult.Success -> {
                // check if we received a success event
                if (value.operationId != status.operationId && status.userUuid == fragment.mainViewModel.minCurrentUser.value?.uuid) {
                    fragment.openSendSnackbar(status, fragment.binding.snackbarAnchor, folderType)
                }
            }
            is SyncResult.Error -> {
                if (value.operationId != status.operationId && status.userUuid == fragment.mainViewModel.minCurrentUser.value?.uuid) {
                    fragment.openSendSnackbar(status, fragment.binding.snackbarAnchor, folderType)
                }
            }
            else -> {
                // any other status: show the snackbar for the current user
                if (status.userUuid == fragment.mainViewModel.minCurrentUser.value?.uuid) {
                    // With no finished result to compare against, only the user match is checked.
                    fragment.openSendSnackbar(status, fragment.binding.snackbarAnchor, folderType)
                }
            }
        }
    }

}
