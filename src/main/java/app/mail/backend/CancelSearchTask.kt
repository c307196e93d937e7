/*
 * Runs search cancellation on the engine's coroutine context, first on the resolved user's remote
 * store, then across the engine's own search operations.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

/**
 * Cancels all pending search operations.
 */
internal class CancelSearchTask(
    private val engine: MailEngine,
    private val user: User?,
) {
    suspend operator fun invoke() {
        withContext(engine.coroutineScope.coroutineContext) {
            // A null user falls back to getStaredAccount; a null result skips only the store
            // cancel, not the engine-wide one.
            val resolvedUser = user ?: engine.userRepository.getStaredAccount()
            val store = resolvedUser?.let { engine.engineState.getRemoteStore(it) }
            store?.cancelSearch()
            engine.cancelSearchOperations()
        }
    }
}
