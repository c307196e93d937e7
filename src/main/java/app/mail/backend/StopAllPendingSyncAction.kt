package app.mail.backend

class StopAllPendingSyncAction(
    private val engine: MailEngine2,
    private val keepRunning: Boolean,
) {
    /**
     * Delegates to the engine and passes keepRunning through unchanged.
     */
    suspend fun run() {
        engine.stopAllPendingSync(keepRunning)
    }
}
