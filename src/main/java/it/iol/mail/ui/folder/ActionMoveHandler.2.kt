package it.iol.mail.ui.folder

import it.iol.mail.models.ActionMove
import it.iol.mail.models.IOLActionMove
import it.iol.mail.models.LegacyActionMove
import kotlin.jvm.internal.Lambda

internal class ActionMoveHandler(private val fragment: FolderFragment) : Lambda<Unit>(1), Function1<ActionMove, Unit> {
    public override fun invoke(move: ActionMove) {
        // Both move kinds are forwarded the same way, and toSet collapses duplicate ids. Any other
        // ActionMove subtype is ignored.
        when (move) {
            is IOLActionMove -> fragment.setActionMove(
                move.toFolderServerId,
                move.toFolderType,
                move.messagesIds.toSet()
            )

            is LegacyActionMove -> fragment.setActionMove(
                move.toFolderServerId,
                move.toFolderType,
                move.messagesIds.toSet()
            )
        }
    }
}
