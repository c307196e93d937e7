/*
 * Hands the exception given at construction, with the engine and user, to the engine's default
 * error handling when invoked.
 */
package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope

class CreateFolderContinuation(
    private val engine: IOLMailEngine,
    private val exception: Exception,
    private val user: User
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        engine.errorHandlerProvider.get().handleExceptionDefault(engine, exception, user)
    }
}
