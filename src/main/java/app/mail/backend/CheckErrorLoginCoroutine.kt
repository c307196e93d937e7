/*
 * Resets the user's stored login error code to -1, optionally reports an UnavailableException
 * login error through the engine, then signals completion to the callback with Unit.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import androidx.appcompat.widget.m_2
import com.melletix.k9.mail.UnavailableException
import it.iol.mail.data.source.local.database.entities.User

class CheckErrorLoginCoroutine(
    private val user: User,
    private val handler: ImapExceptionHandler,
    private val engine: MailEngine?,
    private val notifyOnError: Boolean,
    private val callback: ImapExceptionHandler.ResultCallback2<Unit>
) {

    suspend operator fun invoke() {
        m_2.a0(user.type)
        handler.userRepository.setLastCodeErrorCheck(
            user.id,
            -1
        )
        if (notifyOnError) {
            // With a null engine nothing is reported, even when notifyOnError is true.
            engine?.notifyLoginError(user.id, UnavailableException())
        }
        callback.onResult(Unit)
    }
}
