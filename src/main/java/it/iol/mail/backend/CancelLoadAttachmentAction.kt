/*
 * Passes the attachment id to the user's backend on the engine's coroutine context, falling back
 * to the current user when none is given.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class CancelLoadAttachmentAction(
    private val engine: MailEngine,
    private val user: User?,
    private val attachmentId: Long
) {
    suspend operator fun invoke(){
        withContext(engine.coroutineContext.context()) {
            // With no given user and no current user, returns without calling the backend.
            val resolvedUser = user ?: engine.userRepository.getCurrentUser()
                ?: return@withContext
            engine.backendFactory.getBackend(resolvedUser).g(attachmentId)

        }
    }
}
