/*
 * Runs the fragment's overflow popup creation for a folder model while holding the fragment's
 * toolbar lock.
 */
package it.iol.mail.ui.maildetailpager

import it.iol.mail.models.FolderDisplayUiModel

internal class CreateOtherPopupMenuCallback(
    private val fragment: MailDetailPagerFragment,
    private val windowWidth: Int
) : (FolderDisplayUiModel) -> Unit {
    override fun invoke(model: FolderDisplayUiModel) {
        // Any other code locking toolbarSyncObj cannot run at the same time as this popup build.
        synchronized(fragment.toolbarSyncObj) {
            fragment.createOtherPopupMenu(windowWidth, model)
        }
    }
}
