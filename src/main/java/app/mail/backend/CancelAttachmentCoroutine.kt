/*
 * Cancels attachment loading for the user by running CancelLoadAttachmentCoroutine, blocking the
 * calling thread until it finishes.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.runBlocking

class CancelAttachmentCoroutine(
    private val holder: h9.AccountSession,
    private val engine: MailEngine,
    private val user: User,
) {
    operator fun invoke() {
        runBlocking { CancelLoadAttachmentCoroutine(engine, user, holder)() }
    }
}
