/*
 * Forwards a LoginCheckException to the wrapped callback's onError; being suspend lets coroutines
 * such as the login check call it directly, though it never suspends itself.
 */
package app.mail.backend

import app.attachment.UserFactory
import it.iol.mail.data.LoginCheckException
import java.net.HttpCookie

class LoginCheckErrorHandler {
    private val callback: UserFactory.LoginCallback<List<HttpCookie>>
    constructor(callback: UserFactory.LoginCallback<List<HttpCookie>>) {
        this.callback = callback
    }
    suspend fun invoke(loginException: LoginCheckException) {
        this.callback.onError(loginException)
    }
}
