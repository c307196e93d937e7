/*
 * Handles a delete action for the held messages once the current folder is supplied. When the
 * stored folderName is the spam or trash folder, a confirmation dialog guards a permanent delete.
 * In any other folder the messages are moved to trash through the fragment's moveMessages. If the
 * folder or folderName is null, the code treats it as an error: it redraws the row at
 * outer.position, re-attaches the touch helper and shows the generic error snackbar.
 */
package it.iol.mail.ui.searchresultmail

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.extension.showTwoButtonDialog

class OnActionDeleteLambda(
    private val outer: OnActionLambda,
    private val folderName: String?,
    private val messageIds: Set<Long>
) : (String?) -> Unit {

    override fun invoke(folder: String?) {
        // Both the supplied folder and the stored folderName must be non-null; if either is null,
        // the error branch runs.
        if (folder != null && folderName != null) {
            // The spam/trash test looks at the stored folderName, but the delete or move itself
            // uses the folder argument.
            if (folderName.equals(FolderTypeConverter.toDatabaseValue(IOLFolderType.SPAM)) || folderName.equals(
                    FolderTypeConverter.toDatabaseValue(IOLFolderType.TRASH)
                )
            ) {
                // Nothing is deleted until the user confirms, and cancelling runs an empty
                // callback.
                outer.fragment.showTwoButtonDialog(
                    title = outer.fragment.container?.text("folder.alert.delete_title"),
                    message = outer.fragment.container?.text("folder.alert.delete_message"),
                    confirmText = outer.fragment.container?.text("folder.alert.delete_ok"),
                    cancelText = outer.fragment.container?.text("folder.alert.delete_cancel"),
                    onConfirm = {
                        outer.fragment.viewModel.deleteMessagesPermanently(
                            currentFolder = folder,
                            messageIds = messageIds,
                            onSuccess = {},
                            onError = {
                                outer.fragment.requireActivity().runOnUiThread {
                                    // If the delete fails, the row is reset on the UI thread, in
                                    // the same way as the null-folder branch below.
                                    outer.fragment.adapter.notifyItemChanged(outer.position)
                                    outer.fragment.itemTouchHelper.attachToRecyclerView(null)
                                    outer.fragment.itemTouchHelper.attachToRecyclerView(outer.fragment.recyclerView)
                                }
                                val errorMessage =
                                    outer.fragment.container?.text("mail.snackbar.generic_error") ?: ""
                                outer.fragment.container?.showSnackbar(errorMessage)
                            }
                        )
                    },
                    onCancel = {}
                )
            } else {
                // Outside spam and trash, deleting means moving the messages to the trash folder,
                // tagged with the current folder id.
                outer.fragment.moveMessages(
                    currentFolder = folder,
                    targetFolder = FolderTypeConverter.toDatabaseValue(IOLFolderType.TRASH),
                    messageIds = messageIds,
                    currentFolderId = outer.folderInfo.folderId
                )
            }
        } else {
            // The row reset is posted to the UI thread, while the snackbar is requested from the
            // calling thread.
            outer.fragment.requireActivity().runOnUiThread {
                outer.fragment.adapter.notifyItemChanged(outer.position)
                outer.fragment.itemTouchHelper.attachToRecyclerView(null)
                outer.fragment.itemTouchHelper.attachToRecyclerView(outer.fragment.recyclerView)
            }
            val errorMessage =
                outer.fragment.container?.text("mail.snackbar.generic_error") ?: ""
            outer.fragment.container?.showSnackbar(errorMessage)
        }
    }
}
