/*
 * Logs a failed append or replace operation, then passes the same exception on to the caller's
 * failure callback.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import logging.Logger2
import it.iol.mail.data.source.local.database.entities.User

class AppendFailureHandler2(
    private val existingId: Long?,
    private val engine: MailEngine,
    private val user: User,
    private val onFailure: (Exception) -> Unit,
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // A non-null existingId marks the failed operation as a replace of an existing entry, and
        // null marks a plain append.
        if (existingId != null) Logger2.instance.error("Failed to append operation: replace", e)
        else Logger2.instance.error("Failed to append operation: append", e)
        engine.context
        @Suppress("UNUSED_EXPRESSION") user.email
        onFailure(e)
    }
}
