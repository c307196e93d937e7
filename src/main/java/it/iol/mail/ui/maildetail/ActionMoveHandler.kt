/*
 * Passes a chosen move target to the fragment with the shown message's id, and does nothing while
 * no message is shown.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.models.ActionMove

internal class ActionMoveHandler(
  private val fragment: MailDetailFragment,
) : (ActionMove) -> Unit {
  override fun invoke(actionMove: ActionMove) {
    val message = fragment.currentMessage ?: return
    fragment.setActionMove(actionMove.toFolderServerId, actionMove.toFolderType, message.id)
  }
}
