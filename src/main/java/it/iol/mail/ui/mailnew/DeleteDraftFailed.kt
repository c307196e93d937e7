package it.iol.mail.ui.mailnew

class DeleteDraftFailed(
    private val viewModel: MailNewViewModel,
    private val op: Long
) : (Exception) -> Unit {
    /**
     * The error is reported first, then the same (true, op) pair as on success.
     */
    override fun invoke(exception: Exception) {
        viewModel._processingError.postValue(exception)
        viewModel._sendEmail.postValue(Pair(true, op))
    }
}
