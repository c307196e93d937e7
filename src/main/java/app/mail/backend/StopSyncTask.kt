/*
 * Delegates to the engine's stopAllPendingSync, passing cancelUploads through without switching
 * coroutine context.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine

/**
 * Stops every pending sync.
 */
internal class StopSyncTask(
    private val engine: MailEngine,
    private val cancelUploads: Boolean,
) {
    suspend operator fun invoke() {
        engine.stopAllPendingSync(cancelUploads)
    }
}
