package it.iol.mail.ui.mailnew

import uv.a_2

class DraftSendErrorCallback(
    private val viewModel: MailNewViewModel,
) : (Exception) -> Unit {
    /**
     * Unlike the save error path, observers receive the original exception after it is logged.
     */
    override fun invoke(e: Exception) {
        a_2.a.c(e)
        viewModel._processingError.i(e)
    }
}
