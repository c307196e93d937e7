package it.iol.mail.ui.mailnew

class DeleteDraftFailed(
    private val viewModel: MailNewViewModel,
    private val op: Long
) : (Exception) -> Unit {
    /**
     * The error is reported first; then, as on success, the in-progress flag is cleared and the
     * same (true, op) pair is emitted.
     */
    override fun invoke(exception: Exception) {
        viewModel._processingError.postValue(exception)
        viewModel.pendingCommandsController.setInProgress(false)
        viewModel._sendEmail.postValue(Pair(true, op))
    }
}
