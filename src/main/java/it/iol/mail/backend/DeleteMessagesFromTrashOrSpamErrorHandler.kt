/*
 * Logs a failed append of the delete_trash_spam operation and sends logs for the user's email,
 * which may be null. It then hands the exception to onError.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User

import timber.log.Timber

class DeleteMessagesFromTrashOrSpamErrorHandler(
    engine: MailEngine,
    user: User?,
    private val onError: (Exception) -> Unit
) : (Exception) -> Unit {

    private val engine = engine
    private val user = user

    override fun invoke(e: Exception) {
        Timber.e(e,"Failed to append operation: delete_trash_spam")
        LoggerController.sendLog(engine.context, user?.email, false)
        onError(e)
    }
}
