/*
 * Moves the held messages to the spam folder once the current folder is known, passing along the
 * folder id from outer.folderInfo. If the folder is null, nothing is moved. Instead, the row is
 * reset on the UI thread and the generic error snackbar is shown.
 */
package it.iol.mail.ui.searchresultmail

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType

class OnActionSpamLambda(
    val outer: OnActionLambda,
    private val messageIds: Set<Long>)
    : (String?) -> Unit {

    override fun invoke(folder: String?) {
        if (folder != null) {
            outer.fragment.moveMessages(
                currentFolder = folder,
                targetFolder = FolderTypeConverter.toDatabaseValue(IOLFolderType.SPAM),
                messageIds = messageIds,
                currentFolderId = outer.folderInfo.folderId
            )
        } else {
            // The reset puts the swiped row back in view, because no move happened.
            outer.fragment.requireActivity().runOnUiThread(OnActionSpamErrorRunnable(this))
            val errorMessage =
                outer.fragment.container?.text("mail.snackbar.generic_error") ?: ""
            outer.fragment.container?.showSnackbar(errorMessage)
        }
    }
}
