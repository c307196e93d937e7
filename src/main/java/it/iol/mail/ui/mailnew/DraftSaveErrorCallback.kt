/*
 * On a draft save failure, logs the exception and posts a DraftSaveException with a fixed message
 * instead.
 */
package it.iol.mail.ui.mailnew

import timber.log.Timber

class DraftSaveErrorCallback(
    private val viewModel: MailNewViewModel,
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e)
        viewModel._processingError.postValue(DraftSaveException("errore nel salvataggio del messaggio"))

    }
}
