/*
 * On successful draft deletion, clears the in-progress flag and then posts (true, op) for sending.
 */
package it.iol.mail.ui.mailnew

class DeleteDraftSucceeded(
    private val viewModel: MailNewViewModel,
    private val op: Long
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingCommandsController.setInProgress(false)
        viewModel._sendEmail.postValue(Pair(true, op))
    }
}
