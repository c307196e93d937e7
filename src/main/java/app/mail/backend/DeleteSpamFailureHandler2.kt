/*
 * Handles a failure of the delete_trash_spam operation. It logs the exception and then passes it
 * to onFailure, so it can be used where an (Exception) -> Unit is expected.
 */
package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import app.logging.Logger2
import it.iol.mail.backend.MailEngine

internal class DeleteSpamFailureHandler2(
    private val mailEngine2: MailEngine,
    private val user: User,
    private val onFailure: (Exception) -> Unit,
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Logger2.e("Failed to append operation: delete_trash_spam", exception)
        val context = mailEngine2.context
        user.email
        onFailure(exception)
    }
}
