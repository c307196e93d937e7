/*
 * On a successful send, clears the in-progress flag and posts (false, op); the delete-draft
 * callbacks post true.
 */
package it.iol.mail.ui.mailnew

class DraftSendCallback(
    private val viewModel: MailNewViewModel,
) : (Long, Long) -> Unit {
    override fun invoke(op: Long, draftId: Long) {
        viewModel.pendingCommandsController.setInProgress(false)
        viewModel._sendEmail.postValue(Pair(false, op))
    }
}
