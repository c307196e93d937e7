/*
 * Adapts a plain callback into a suspend handler that forwards each login-check error unchanged.
 */
package it.iol.mail.backend

import it.iol.mail.data.LoginCheckException

class LoginCheckErrorHandler(private val callback: (LoginCheckException) -> Unit) :
    suspend (LoginCheckException) -> Unit {
    override suspend fun invoke(error: LoginCheckException) {
        callback.invoke(error)
    }
}
