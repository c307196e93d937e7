/*
 * Acts as the error handler for a failed send_message append: it logs the exception, then forwards
 * the same exception to the wrapped onError.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import android.content.Context
import it.iol.mail.data.source.local.database.entities.User
import logging.Logger

class SendFailureCallback(
    private val engine: MailEngine,
    private val user: User,
    private val onError: (Exception) -> Unit
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        Logger.logError("Failed to append operation: send_message", exception)
        val context: Context = engine.context
        user.email
        onError(exception)
    }
}
