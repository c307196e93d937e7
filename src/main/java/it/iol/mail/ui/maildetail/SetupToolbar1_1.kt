/*
 * Sets which message actions show in the detail toolbar once the folder type is known. Nothing
 * changes while the menu has no visible items. In the outbox, only trash and resend are turned on.
 * Elsewhere, each pair of opposite actions shows exactly one item, chosen by the first two flags
 * of the captured triple.
 */
package it.iol.mail.ui.maildetail

import android.view.Menu
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId

internal class SetupToolbar1_1(
    private val menu: Menu,
    private val message: Triple<Boolean, Boolean, Long>,
) : Function1<FolderTypeServerId?, Unit> {

    override fun invoke(folderType: FolderTypeServerId?) {
        // A menu with no visible item is left untouched, so this must run after visible items
        // exist.
        if (menu.hasVisibleItems()) {
            // A null folder type is treated like any non-outbox folder.
            if (folderType?.type == FolderType.OUTBOX) {
                menu.findItem(R.id.other).isVisible = false
                menu.findItem(R.id.move_to_folder).isVisible = false
                menu.findItem(R.id.favourites).isVisible = false
                menu.findItem(R.id.not_favourites).isVisible = false
                menu.findItem(R.id.mail_not_to_read).isVisible = false
                menu.findItem(R.id.mail_to_read).isVisible = false
                menu.findItem(R.id.trash).isVisible = true
                menu.findItem(R.id.resend_from_outbox).isVisible = true
            } else {
                // Example: the triple (true, false, id) shows mail_to_read and favourites and
                // hides their opposites.
                if (message.first) {
                    menu.findItem(R.id.mail_to_read).isVisible = true
                    menu.findItem(R.id.mail_not_to_read).isVisible = false
                } else {
                    menu.findItem(R.id.mail_not_to_read).isVisible = true
                    menu.findItem(R.id.mail_to_read).isVisible = false
                }

                if (!message.second) {
                    menu.findItem(R.id.favourites).isVisible = true
                    menu.findItem(R.id.not_favourites).isVisible = false
                } else {
                    menu.findItem(R.id.not_favourites).isVisible = true
                    menu.findItem(R.id.favourites).isVisible = false
                }
            }
        }
    }

}
