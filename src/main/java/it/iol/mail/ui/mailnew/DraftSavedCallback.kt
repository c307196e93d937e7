/*
 * On a successful draft save, clears the in-progress flag and makes the returned id the view
 * model's current draft. It then posts an action that carries the user, that id and the finish
 * flag.
 */
package it.iol.mail.ui.mailnew

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.ActionDeleteDraftEmail

class DraftSavedCallback(
    private val viewModel: MailNewViewModel,
    private val user: User,
    private val finishAfterDraftSaved: Boolean,
) : (Long) -> Unit {
    override fun invoke(draftId: Long) {
        viewModel.pendingCommandsController.setInProgress(false)
        viewModel.currentDraftId = draftId
        viewModel._saveDraft.postValue(
            ActionDeleteDraftEmail(user, draftId, finishAfterDraftSaved)
        )
    }
}
