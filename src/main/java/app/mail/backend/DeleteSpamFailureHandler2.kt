package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import uv.Logger2

private class DeleteSpamFailureHandler2(
    private val mailEngine2: MailEngine2,
    private val user: User,
    private val onFailure: (Exception) -> Unit,
) : (Exception) -> Unit {
    /**
     * Logs the failure, then passes the same exception on to onFailure.
     */
    override fun invoke(exception: Exception) {
        Logger2.e("Failed to append operation: delete_trash_spam", exception = exception)
        val context = mailEngine2.context
        user.email
        onFailure(exception)
    }
}
