package engine

import it.iol.mail.backend.LoggerController
import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

/** The resend could not be queued: logged (and the log sent) for the account, then passed on. */
class ResendFailureCallback(
    private val engine: MailEngine,
    private val user: User,
    private val onFailure: (Exception) -> Unit
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Timber.e(exception, "Failed to append operation: send_message (%s)", user.email)
        LoggerController.sendLog(engine.context, user.email, false)
        onFailure(exception)
    }
}
