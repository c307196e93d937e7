/*
 * Suspending action object that passes keepRunning straight to engine.stopAllPendingSync.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine

class StopAllPendingSyncAction(
    private val engine: MailEngine,
    private val keepRunning: Boolean,
) {
    suspend fun run() {
        engine.stopAllPendingSync(keepRunning)
    }
}
