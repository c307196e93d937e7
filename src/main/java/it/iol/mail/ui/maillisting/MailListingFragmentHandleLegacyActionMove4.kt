/*
 * Snackbar callback for a legacy move. When the snackbar closes without its action being tapped,
 * it permanently deletes the given message ids, but only for a move from trash to trash. Results
 * go to the OnDismissed1 error callback and the OnDismissed2 success callback, both bound to the
 * same move.
 */
package it.iol.mail.ui.maillisting

import com.google.android.material.snackbar.Snackbar
import app.folder.FolderType
import it.iol.mail.models.LegacyActionMove

class MailListingFragmentHandleLegacyActionMove4(
    private val actionMove: LegacyActionMove,
    private val fragment: MailListingFragment,
    private val messageIds: List<Long>,
) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        // Tapping the action (DISMISS_EVENT_ACTION) skips the delete entirely.
        if (event != DISMISS_EVENT_ACTION) {
            // Both folder types must be TRASH. Any other pair, such as inbox to trash, issues no
            // delete when the snackbar closes.
            if (actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
                fragment.mainViewModel.deleteMessagesPermanently(
                    true,
                    actionMove.fromFolderServerId,
                    messageIds,
                    MailListingFragmentHandleLegacyActionMove4OnDismissed1(
                        fragment,
                        actionMove
                    ),
                    MailListingFragmentHandleLegacyActionMove4OnDismissed2(
                        actionMove,
                        fragment
                    )
                )
            }
        }
    }
}
