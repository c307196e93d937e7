package it.iol.mail.ui.maildetailpager

import app.analytics.FragmentUiUtils
import app.folder.FolderType
import app.splitinstall.AppUtils
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderInfo
import java.util.Collections

/**
 * Callback that receives the source folder of the current message and moves that message to
 * toFolderType/toServerId, then leaves the detail screen.
 */
class SetActionMoveFolderTypeHandler(
    private val toFolderType: FolderType?,
    private val fragment: MailDetailPagerFragment,
    private val currentMessage: MessageIdentifier,
    private val toServerId: FolderServerId?
) : Function1<FolderTypeServerId?, Unit> {
    /**
     *
     * @param folder data double with type of from folder and serverId
     *
     * This method update the move status of selected message in main viewmodel,
     * asking for confirmation when deleting from the trash, then navigates up.
     */
    override fun invoke(folder: FolderTypeServerId?) {
        // A null folder or null serverId skips the move, but the screen still navigates up below.
        if (folder != null && folder.serverId != null && toServerId != null) {
            // Trash to trash is the only case that asks for confirmation; the move is requested
            // from the dialog callback.
            if (toFolderType == FolderType.TRASH && folder.type === FolderType.TRASH) {
                val title = fragment.getString(R.string.mail_detail_alert_delete_title)
                val message = fragment.getString(R.string.mail_detail_alert_delete_message)
                val okLabel = fragment.getString(R.string.mail_detail_alert_delete_ok)
                val cancelLabel = fragment.getString(R.string.mail_detail_alert_delete_cancel)
                FragmentUiUtils.showDialogWithButtons(
                    fragment, title, message, okLabel, cancelLabel
                ) {
                    val folderId = currentMessage.folderId
                    val filters = fragment.mailHeaderViewModel.currentFilters.value
                    val setActionMove = SetActionMoveCallback(
                        fragment, folder, toServerId,
                        toFolderType, currentMessage
                    )
                    fragment.viewModel.getCurrentFolderInfo(folderId, filters) { folderInfo: FolderInfo? ->
                        setActionMove(folderInfo)
                        // As below, the detail is left once the lookup has answered.
                        AppUtils.getNavController(fragment).navigateUp()
                    }
                }
                return
            } else {
                val folderId = currentMessage.folderId
                val filters = fragment.mailHeaderViewModel.currentFilters.value
                fragment.viewModel.getCurrentFolderInfo(folderId, filters) { folderInfo: FolderInfo? ->
                    if (folderInfo != null) {
                        // Moves just the one displayed message; nothing is requested when
                        // folderInfo is null.
                        fragment.mainViewModel.setCurrentActionMove(
                            folder.type,
                            folder.serverId,
                            toServerId,
                            toFolderType,
                            Collections.singleton(currentMessage.id),
                            folderInfo,
                            currentMessage.folderId,
                            false,
                            false,
                            true
                        )
                    }
                    // The detail is left once the lookup has answered: leaving ends the pager's view model and its lookup.
                    AppUtils.getNavController(fragment).navigateUp()
                }
                return
            }
        }
        // Runs at once in the remaining cases, where no dialog is shown.
        AppUtils.getNavController(fragment).navigateUp()
    }
}
