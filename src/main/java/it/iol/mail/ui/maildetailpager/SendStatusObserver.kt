/*
 * Decides whether a send-progress event opens the send snackbar on the mail detail pager. A stored
 * Success or Error from the engine with the event's own operationId suppresses it; otherwise the
 * snackbar opens only when the event's userUuid matches the current user.
 */
package it.iol.mail.ui.maildetailpager

import app.folder.FolderType
import it.iol.mail.backend.MailEngine
import ui2.SyncResult

class SendStatusObserver(
    private val mailEngine: MailEngine,
    private val fragment: MailDetailPagerFragment,
    private val folderType: FolderType
) : Function1<SyncResult.Loading, Unit> {
    /**
     *
     * @param loading loading status.
     *
     * Show the send snackbar when the status belongs to the current user
     */
    override fun invoke(loading: SyncResult.Loading) {
        val status = mailEngine.sendResult.value
        if (status is SyncResult.Success) {
            if (status.operationId != loading.operationId && loading.userUuid == fragment.mainViewModel.minCurrentUser.value?.uuid) {
                // Requires the fragment's view binding to still exist when invoked.
                fragment.openSendSnackbar(
                    loading,
                    fragment.binding!!.rootLayout, folderType
                )
            }
        } else if (status is SyncResult.Error) {
            if (status.operationId != loading.operationId && loading.userUuid == fragment.mainViewModel.minCurrentUser.value?.uuid) {
                fragment.openSendSnackbar(
                    loading,
                    fragment.binding!!.rootLayout, folderType
                )
            }
        } else if (loading.userUuid == fragment.mainViewModel.minCurrentUser.value?.uuid) {
            // Reached when the stored result is neither Success nor Error, so only the user check
            // applies.
            fragment.openSendSnackbar(
                loading,
                fragment.binding!!.rootLayout, folderType
            )
        }
    }
}
