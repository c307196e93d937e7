/*
 * Finishes an error login check for a user: it resets the stored last error code to -1, may raise
 * a mail problem notification through the engine, and then completes the callback with Unit.
 */
package app.mail.backend

import androidx.appcompat.widget.m_2
import com.melletix.k9.mail.UnavailableException
import it.iol.mail.data.source.local.database.entities.User

class CheckErrorLoginContinuation(
    private val checkResult: User,
    private val checker: IOLImapExceptionHandler,
    private val errorCheck: Boolean,
    private val mailEngine: MailEngine2?,
    private val callback: IOLImapExceptionHandler.CompletionCallback<Unit>
) : suspend () -> Unit {

    override suspend fun invoke() {
        m_2.a0(checkResult.type)
        checker.userRepository.setLastCodeErrorCheck(checkResult.id, -1)
        if (errorCheck) {
            // The notification is skipped when the engine is null.
            mailEngine?.showMailProblemNotification(checkResult.id, UnavailableException(null, 3))
        }
        callback.onComplete(Unit)
    }
}
