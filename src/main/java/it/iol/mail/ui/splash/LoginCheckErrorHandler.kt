package it.iol.mail.ui.splash

import it.iol.mail.data.LoginCheckException

/**
 * Inoltra un errore di login check al gestore onError.
 */
class LoginCheckErrorHandler(
    private val onError: suspend (LoginCheckException) -> Unit,
) {
    /**
     * Suspends until onError returns, so the caller resumes only after the error is handled.
     */
    suspend operator fun invoke(e: LoginCheckException) {
        onError(e)
    }
}
