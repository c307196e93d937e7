package app.mail.backend

import android.content.Context
import app.logging.Logger2
import it.iol.mail.data.source.local.database.entities.User

class AppendErrorHandler(
    private val deleteToTrash: Boolean,
    private val ids: List<Long>,
    private val engine: MailEngine2,
    private val user: User?,
    private val onFailure: (Exception) -> Unit
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        // The logged label is "delete_to_trash" for a trash delete, otherwise the move with its
        // ids.
        val operation = if (deleteToTrash) "delete_to_trash" else "move [IDS = $ids]"
        Logger2.logger.log("Failed to append operation: $operation", error)
        val context: Context = engine.context
        user?.email
        // Runs after logging for every error.
        onFailure(error)
    }
}
