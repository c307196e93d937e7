package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import app.logging.Logger2
import it.iol.mail.backend.MailEngine

internal class DeleteSpamFailureHandler(
    private val engine: MailEngine,
    private val user: User,
    private val onFailure: (Exception) -> Unit,
) : Function1<Exception, Unit> {

    /**
     * Logs the failure with its exception, then hands the same exception to onFailure.
     */
    override fun invoke(exception: Exception) {
        Logger2.error("Failed to append operation: delete_trash_spam (all)", exception)
        engine.context
        user.email
        onFailure(exception)
    }
}
