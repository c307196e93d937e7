/*
 * Logs a failed login check during a message send, naming the user's type, and rethrows the same
 * exception so the caller still sees the failure.
 */
package ui2

import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import logging.Logger2

class LoginCheckFailureHandler(
    private val user: User,
) {

    suspend operator fun invoke(exception: LoginCheckException) {
        Logger2.error("SendMessage: Failed to LoginCheck for user ${user.type}, send message failed", exception)
        throw exception
    }
}
