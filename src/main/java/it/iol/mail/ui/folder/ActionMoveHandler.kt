package it.iol.mail.ui.folder

import it.iol.mail.models.ActionMove
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.IOLActionMove
import it.iol.mail.models.LegacyActionMove

/**
 * Forwards each emitted [ActionMove] to onSuccessActionMove together with the folder model.
 * Built without a model, it applies the move's destination to its messages through setActionMove.
 */
internal class ActionMoveHandler(private val owner: FolderFragment, private val model: FolderDisplayUiModel?) : (ActionMove) -> Unit {
    constructor(fragment: FolderFragment) : this(fragment, null)

    override fun invoke(am: ActionMove) {
        // Uses the model captured at construction, not whichever folder is current.
        if (model != null) {
            owner.onSuccessActionMove(am, model)
            return
        }
        // Both move kinds are forwarded the same way, and toSet collapses duplicate ids. Any other
        // ActionMove subtype is ignored.
        when (am) {
            is IOLActionMove -> owner.setActionMove(
                am.toFolderServerId,
                am.toFolderType,
                am.messagesIds.toSet()
            )

            is LegacyActionMove -> owner.setActionMove(
                am.toFolderServerId,
                am.toFolderType,
                am.messagesIds.toSet()
            )
        }
    }
}
