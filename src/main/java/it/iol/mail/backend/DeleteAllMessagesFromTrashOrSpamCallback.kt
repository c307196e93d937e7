/*
 * Reports a failed request to delete all trash or spam messages: it logs the failure, sends logs
 * for the user's email, which may be null, then calls onError.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

class DeleteAllMessagesFromTrashOrSpamCallback(
    private val engine: MailEngine,
    private val user: User?,
    private val onError: (Exception) -> Unit,
) {

    operator fun invoke(exception: Exception) {
        Timber.e(exception, "Failed to append operation: delete_trash_spam (all)")
        LoggerController.sendLog(engine.context, user?.email, false)
        onError(exception)
    }
}
