/*
 * Turns a failed append of a delete-to-trash or move operation into a log entry, then passes the
 * same exception on to onError so the caller still learns of it.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import android.content.Context
import app.logging.Logger
import it.iol.mail.data.source.local.database.entities.User

class AppendOperationFailureHandler(
    private val isDelete: Boolean,
    private val ids: List<Long>,
    private val engine: MailEngine,
    private val user: User?,
    private val onError: (Exception) -> Unit,
) : Function1<Exception, Unit> {

    override fun invoke(p1: Exception) {
        // Only the move label carries the ids; for example, ids [4, 7] give "move [IDS = [4, 7]]".
        val operation = if (isDelete) "delete_to_trash" else "move [IDS = $ids]"
        Logger.error("Failed to append operation: $operation", p1)
        val context: Context = engine.context
        if (user != null) {
            user.email
        }
        onError(p1)
    }
}
