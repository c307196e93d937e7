/*
 * Undo handler for a virtual move made in search: it logs the abort and asks the main view model
 * to restore the unread counts. It then posts to moveError a virtual MoveException that carries
 * the move and its message ids.
 */
package it.iol.mail.ui.search

import android.view.View
import it.iol.mail.data.MoveException
import it.iol.mail.models.VirtualActionMove
import timber.log.Timber

class RevertClickListener(
    private val outer: OnCreateView6Listener,
    private val move: VirtualActionMove
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Timber.i("Aborted ${move.actionName()} on ${move.targetName()} (Virtual/Search)")
        outer.fragment.mainViewModel.revertUnreadCount(move)
        outer.fragment.mainViewModel.moveError.value =
            MoveException(
                isVirtual = true,
                virtualMove = move,
                messageIds = move.messages.map { it.id }
            )
    }
}
