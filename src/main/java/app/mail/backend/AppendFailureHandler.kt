/*
 * Wraps an error callback as a function object: each exception it receives is logged as a failed
 * delete_trash_spam append, then passed unchanged to onError.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.logging.Logger2
import it.iol.mail.data.source.local.database.entities.User

internal class AppendFailureHandler(
    val engine: MailEngine,
    val user: User?,
    val onError: (Exception) -> Unit,
) : (Exception) -> Unit {
    override fun invoke(cause: Exception) {
        Logger2.error("Failed to append operation: delete_trash_spam", cause)
        val context = engine.context
        user?.email
        onError(cause)
    }
}
