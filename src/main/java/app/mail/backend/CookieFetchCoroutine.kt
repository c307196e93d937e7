/*
 * Calls m_2.a0 with the user's type, runs the login check and then hands the given cookies to the
 * login callback.
 */
package app.mail.backend

import androidx.appcompat.widget.m_2
import app.attachment.UserFactory
import it.iol.mail.data.source.local.database.entities.User
import java.net.HttpCookie

class CookieFetchCoroutine(
    private val user: User,
    private val loginCheck: suspend () -> Unit,
    private val callback: UserFactory.LoginCallback<List<HttpCookie>>,
) {
    suspend fun run(cookies: List<HttpCookie>) {
        m_2.a0(user.type)
        // If loginCheck throws, the exception propagates and onComplete is never reached for these
        // cookies.
        loginCheck()
        callback.onComplete(cookies)
    }
}
