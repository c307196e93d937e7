/*
 * Cancels the remote attachment load tied to the given session, running in the engine scope's
 * coroutine context. With no user passed, getStaredAccount supplies one; if that is also null,
 * nothing is cancelled.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

internal class CancelLoadAttachmentCoroutine(
    private val engine: MailEngine,
    private val user: User?,
    private val listener: AccountSession,
) {
    suspend operator fun invoke() {
        withContext(engine.scope.coroutineContext) {
            val user = user ?: engine.userRepository.getStaredAccount()
            if (user != null) {
                engine.storeFactory.getRemoteStore(user).cancel(listener)
            }
        }
    }
}
