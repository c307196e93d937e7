package engine

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

/** The saved draft messageId could not be taken back: logged for the account, then passed on. */
class RevertDraftFailureCallback(
    private val messageId: Long,
    private val engine: MailEngine,
    private val user: User,
    private val onError: (Exception) -> Unit
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Timber.e(exception, "Failed to revert draft %d (%s)", messageId, user.email)
        onError(exception)
    }
}
