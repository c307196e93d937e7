package it.iol.mail.ui.folder

import it.iol.mail.models.ActionMove
import it.iol.mail.models.FolderDisplayUiModel

/**
 * Forwards each emitted [ActionMove] to onSuccessActionMove together with the folder model.
 */
internal class ActionMoveHandler(private val owner: FolderFragment, private val model: FolderDisplayUiModel) : (ActionMove) -> Unit {
    override fun invoke(am: ActionMove) {
        // Uses the model captured at construction, not whichever folder is current.
        owner.onSuccessActionMove(am, model)
    }
}
