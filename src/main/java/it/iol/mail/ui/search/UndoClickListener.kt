/*
 * Undo handler for a normal move: it logs the abort, asks the main view model to revert the move
 * for its messages, then posts to moveError a MoveException with the ids and the move. Pressing
 * this action dismisses the bar with DISMISS_EVENT_ACTION, so the dismiss callback does not carry
 * out the move.
 */
package it.iol.mail.ui.search

import android.view.View
import it.iol.mail.data.MoveException
import it.iol.mail.models.ActionMove
import timber.log.Timber

class UndoClickListener(
    private val outer: MoveObserver,
    private val move: ActionMove,
    private val messageIds: List<Long>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Timber.i("Aborted ${move.actionName()} on ${move.targetName()}")
        outer.fragment.mainViewModel.revertMove(move, move.messages)
        outer.fragment.mainViewModel.moveError.value =
            MoveException(
                messageIds = messageIds,
                actionMove = move
            )
    }
}
