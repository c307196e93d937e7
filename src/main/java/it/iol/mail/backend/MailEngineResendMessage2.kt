/*
 * Error callback for a failed send_message append: it logs the exception, sends the log for the
 * user's email and then forwards the exception unchanged.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

internal class MailEngineResendMessage2(
    private val engine: MailEngine,
    private val user: User,
    private val callback: (Exception) -> Unit
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Timber.e(exception, "Failed to append operation: send_message")
        LoggerController.sendLog(engine.context, user.email, false)
        callback(exception)
    }
}
