/*
 * Forwards each emitted move to the fragment, but only when it has a current message and is in
 * tablet landscape, using that message's id.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.models.ActionMove

class ActionMoveObserver(private val fragment: MailDetailFragment) : (ActionMove) -> Unit {
    override fun invoke(actionMove: ActionMove) {
        if (fragment.currentMessage != null && fragment.isTabletLand()) {
            fragment.setActionMove(
                actionMove.toFolderServerId,
                actionMove.toFolderType,
                fragment.currentMessage!!.id
            )
        }
    }
}
