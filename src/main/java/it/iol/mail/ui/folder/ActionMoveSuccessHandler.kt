/*
 * Forwards each finished ActionMove to the fragment together with the display model captured when
 * this handler was built.
 */
package it.iol.mail.ui.folder

import it.iol.mail.models.ActionMove
import it.iol.mail.models.FolderDisplayUiModel

internal class ActionMoveSuccessHandler(
    private val fragment: FolderFragment,
    private val displayModel: FolderDisplayUiModel,
) : (ActionMove) -> Unit {
    override fun invoke(actionMove: ActionMove) {
        fragment.onSuccessActionMove(actionMove, displayModel)
    }
}
