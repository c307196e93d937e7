/*
 * On a send failure, logs the exception and posts it unchanged as the processing error.
 */
package it.iol.mail.ui.mailnew

import timber.log.Timber

class DraftSendErrorCallback(
    private val viewModel: MailNewViewModel,
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e)
        viewModel._processingError.postValue(e)
    }
}
