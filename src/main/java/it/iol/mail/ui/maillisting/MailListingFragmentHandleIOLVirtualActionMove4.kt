/*
 * Snackbar callback that commits a virtual-folder move after its snackbar closes without the
 * action being pressed. For each simple move in the map, it asks the main view model to
 * permanently delete that move's messages from the move's source folder. Each delete gets its own
 * error callback and success callback, both bound to that simple move, so failures and successes
 * are reported per source folder.
 */
package it.iol.mail.ui.maillisting

import com.google.android.material.snackbar.Snackbar
import it.iol.mail.models.ActionMove
import it.iol.mail.models.IOLVirtualActionMove

class MailListingFragmentHandleIOLVirtualActionMove4(
    private val simpleActionsMoveDelete: Map<Long, ActionMove>,
    private val fragment: MailListingFragment,
    private val actionMove: IOLVirtualActionMove,
) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        // DISMISS_EVENT_ACTION means the snackbar action was tapped, and then no delete is issued.
        // A timeout, swipe or other dismissal goes ahead with the deletes.
        if (event != DISMISS_EVENT_ACTION) {
            // Only the map values are used and the keys are ignored. An empty map issues no delete
            // calls.
            simpleActionsMoveDelete.values
                .forEach { simpleActionMoveDelete ->
                    val messagesIds = simpleActionMoveDelete.messagesIds
                    // Here the first argument is false, while the legacy trash path passes true.
                    // Its effect is defined by deleteMessagesPermanently.
                    fragment.mainViewModel.deleteMessagesPermanently(
                        false,
                        simpleActionMoveDelete.fromFolderServerId,
                        messagesIds,
                        MailListingFragmentHandleIOLVirtualActionMove4OnDismissed11(
                            fragment,
                            simpleActionMoveDelete
                        ),
                        MailListingFragmentHandleIOLVirtualActionMove4OnDismissed12(
                            actionMove,
                            fragment,
                            simpleActionMoveDelete
                        )
                    )
                }
        }
    }
}
