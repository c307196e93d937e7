/*
 * Snackbar callback for a legacy move. When the snackbar closes any way other than through its
 * action, it may delete the messages permanently through the legacy engine. Failures and success
 * are reported back to the fragment.
 */
package it.iol.mail.ui.maildetailpager

import com.google.android.material.snackbar.Snackbar
import app.folder.FolderType
import it.iol.mail.models.LegacyActionMove

class HandleLegacyActionMoveDismissCallback(
    private val move: LegacyActionMove,
    private val fragment: MailDetailPagerFragment,
    private val messageIds: List<Long>
) : Snackbar.Callback() {
    override fun onDismissed(
        snackbar: Snackbar,
        event: Int
    ) {
        super.onDismissed(snackbar, event)
        // A dismissal caused by tapping the action ends here, so nothing is deleted.
        if (event == DISMISS_EVENT_ACTION) return

        // Deletion happens only when both source and destination are trash. Any other move just
        // lets the snackbar close.
        if (move.toFolderType == FolderType.TRASH && move.fromFolderType == FolderType.TRASH) {
            fragment.mainViewModel.deleteMessagesPermanently(
                useLegacyMailEngine = true,
                folderServerId = move.fromFolderServerId,
                messageIds = messageIds,
                onError = HandleLegacyActionMoveDismissedError(fragment, move),
                onSuccess = HandleLegacyActionMoveSuccess(fragment)
            )
        }
    }
}
