/*
 * Given a trash folder, sets the after-toast action flag and moves the current message there. With
 * no folder it shows the generic error, and with a folder but no current message nothing happens.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.domain.FolderServerId
import it.iol.mail.R
import app.folder.FolderType

class MoveToTrashHandler(private val fragment: MailDetailFragment) : (FolderServerId?) -> Unit {
    override fun invoke(trashFolder: FolderServerId?) {
        if (trashFolder != null) {
            if (fragment.currentMessage?.id != null) {
                fragment.mainViewModel.didActionOnMailDetailAfterToast = true
                fragment.setActionMove(trashFolder, FolderType.TRASH, fragment.currentMessage!!.id)
            }
        } else {
            fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
        }
    }
}
