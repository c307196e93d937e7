package it.iol.mail.ui.mailnew

import uv.a_2

class DraftSaveErrorCallback(
    private val viewModel: MailNewViewModel,
) : (Exception) -> Unit {
    /**
     * The original exception is only logged; observers receive a generic DraftSaveException
     * instead.
     */
    override fun invoke(e: Exception) {
        a_2.a.c(e)
        viewModel._processingError.i(DraftSaveException("errore nel salvataggio del messaggio"))

    }
}
