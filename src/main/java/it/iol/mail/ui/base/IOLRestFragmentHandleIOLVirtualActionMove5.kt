/*
 * Snackbar callback that, unless dismissed by its action button, sends one permanent deletion for
 * each simple move in simpleActionsMoveDelete, each removing that move's messagesIds from its own
 * source folder.
 */
package it.iol.mail.ui.base

import com.google.android.material.snackbar.Snackbar

import it.iol.mail.models.ActionMove
import it.iol.mail.models.IOLVirtualActionMove

class IOLRestFragmentHandleIOLVirtualActionMove5(
    private val simpleActionsMoveDelete: Map<Long, ActionMove>,
    private val fragment: IOLRestFragment,
    private val actionMove: IOLVirtualActionMove
) : Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        if (event == DISMISS_EVENT_ACTION) return

        // The map keys are unused, and an empty map sends no request. Each deletion reports its
        // own success or error separately.
        simpleActionsMoveDelete.values.forEach { simpleActionMoveDelete ->
            val messageIds = simpleActionMoveDelete.messagesIds

            fragment.mainViewModel.deleteMessagesPermanently(
                false,
                simpleActionMoveDelete.fromFolderServerId,
                messageIds,
                IOLRestFragmentHandleIOLVirtualActionMove5OnDismissed1_1(fragment, simpleActionMoveDelete),
                IOLRestFragmentHandleIOLVirtualActionMove5OnDismissed1_2(actionMove, fragment, simpleActionMoveDelete)
            )
        }
    }
}
